/*
 * Subclasses the platform widgets so passenger screens can build them from an activity and id, and
 * makes text widgets labels.
 */
package app.taxi.android.ui.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import app.taxi.api.ui.widget.Label

/** The passenger screens' names for the screen widgets. */
open class ViewWidget<V : View>(view: V) : com.lanviren.platform.android.widget.ViewWidget<V>(view) {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))
}

open class TextWidget<V : TextView>(view: V) : com.lanviren.platform.android.widget.TextWidget<V>(view), Label {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    /**
     * The root lookup lets a row or an inflated part build a text widget.
     */
    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

/**
 * The platform button takes the activity and id itself.
 */
class ButtonWidget<V : TextView>(activity: Activity, @IdRes id: Int) : com.lanviren.platform.android.widget.ButtonWidget<V>(activity, id)

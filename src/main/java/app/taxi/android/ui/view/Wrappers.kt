/*
 * Wraps views as platform widgets that also take values or visibility. Each wrapper is built from
 * a view, or by id from an activity or a root view.
 */
package app.taxi.android.ui.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import app.taxi.core.ui.value.ImageValue
import app.taxi.core.ui.value.TextValue
import app.taxi.core.ui.value.Visibility
import com.lanviren.platform.android.widget.TextWidget
import com.lanviren.platform.android.widget.ViewWidget

/** The client screens' names for the screen widgets. */
open class ViewWrapper<V : View>(view: V) : ViewWidget<V>(view), Visibility {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    /**
     * The root lookup searches that view and its descendants, for rows or inflated parts.
     */
    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

/**
 * Only an activity lookup is offered.
 */
open class ClickableWrapper<V : View>(activity: Activity, @IdRes id: Int) : ViewWrapper<V>(activity, id)

/**
 * Extends TextWidget rather than ViewWrapper, so it shares none of ViewWrapper's code but has the
 * same constructors.
 */
class TextViewWrapper<V : TextView>(view: V) : TextWidget<V>(view), TextValue, Visibility {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

open class ImageViewWrapper<V : ImageView>(view: V) : ViewWrapper<V>(view), ImageValue {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))

    /**
     * Null clears the image.
     */
    override fun setValue(value: Drawable?) = view.setImageDrawable(value)
}

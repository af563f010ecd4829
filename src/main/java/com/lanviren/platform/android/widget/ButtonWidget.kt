/*
 * Joins TextWidget with ButtonUi; TextWidget covers TextUi and ViewWidget covers ClickableUi, so
 * every ButtonUi member is already implemented.
 */
package com.lanviren.platform.android.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.lanviren.core.presentation.view.ButtonUi

open class ButtonWidget<V : TextView>(view: V) : TextWidget<V>(view), ButtonUi {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))
}

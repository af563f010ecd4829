/*
 * Sets a TextView's text and colours it by TextUi.Style, looking the colour up in the view's
 * theme; visibility and taps come from ViewWidget.
 */
package com.lanviren.platform.android.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.google.android.material.color.MaterialColors
import com.lanviren.core.presentation.view.TextUi

/** Shows a text; its style sets the text colour. */
open class TextWidget<V : TextView>(view: V) : ViewWidget<V>(view), TextUi {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))

    override fun setValue(text: CharSequence?) {
        view.text = text
    }

    override fun setStyle(style: TextUi.Style) {
        // The colour is resolved on every call, so a subclass can change a style's colour by
        // overriding getColor.
        view.setTextColor(getColor(style))
    }

    /** The theme's primary or secondary text colour. */
    open fun getColor(style: TextUi.Style): Int = MaterialColors.getColor(
        view,
        if (style == TextUi.Style.PRIMARY) android.R.attr.textColorPrimary else android.R.attr.textColorSecondary
    )
}

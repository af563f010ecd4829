/*
 * Every constructor leads to the primary one, which keeps the view that all members act on.
 */
package com.lanviren.platform.android.widget

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.platform.android.util.ActionClickListener

/** Shows, hides and reports taps on one view of a screen. */
open class ViewWidget<V : View>(@JvmField val view: V) : ClickableUi {
    constructor(activity: Activity, @IdRes id: Int) : this(activity.findViewById<V>(id))

    constructor(root: View, @IdRes id: Int) : this(root.findViewById<V>(id))

    override fun setVisible(visible: Boolean) {
        // Hidden means GONE, so the view also gives up its layout space.
        view.isVisible = visible
    }

    override fun setListener(listener: Runnable?) {
        // Null clears the click listener; otherwise each tap runs the Runnable.
        view.setOnClickListener(listener?.let(::ActionClickListener))
    }
}

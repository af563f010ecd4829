package com.lanviren.taxi.android.util

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.lanviren.taxi.passenger.utils.ToolbarContentBehavior
import net.tirosa.passenger.R

object ActivityUtils {
    /** Shows the layout as the screen's content in the shared screen frame, below its toolbar container. */
    @JvmStatic
    fun setContentLayout(activity: Activity, @LayoutRes layoutId: Int) {
        activity.setContentView(R.layout.screen_frame)
        val content = activity.findViewById<ViewGroup>(R.id.screen_content)
        (content.layoutParams as CoordinatorLayout.LayoutParams).behavior = ToolbarContentBehavior()
        activity.layoutInflater.inflate(layoutId, content)
    }

    /** Hands the listener the top system bar inset each time the window's insets are applied. */
    @JvmStatic
    fun setOnTopInsetListener(activity: Activity, listener: (Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content)) { _, insets ->
            listener(insets.systemWindowInsetTop)
            insets
        }
    }
}

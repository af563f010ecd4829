package com.lanviren.taxi.android.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat

object WindowInsetsHelper {
    fun setContentLayout(activity: Activity, @LayoutRes layoutId: Int) = ActivityUtils.setContentLayout(activity, layoutId)

    /** Hands the action the top system bar inset each time the window's insets are applied. */
    fun doOnTopInset(activity: Activity, action: (Int) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content)) { _, insets ->
            action(insets.systemWindowInsetTop)
            insets
        }
    }

    fun openUrl(activity: Activity, url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

package com.lanviren.taxi.android.util

import android.app.Activity
import androidx.annotation.LayoutRes

object ActivityUtils {
    @JvmStatic
    fun setContentLayout(activity: Activity, @LayoutRes layoutId: Int) {
        activity.setContentView(layoutId)
    }
}

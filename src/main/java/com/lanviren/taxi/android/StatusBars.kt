package com.lanviren.taxi.android

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBars {
    /** Dark icons on a light status bar when lightIcons is true, light icons otherwise. */
    @JvmStatic
    fun setLightIcons(activity: Activity, lightIcons: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (lightIcons) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

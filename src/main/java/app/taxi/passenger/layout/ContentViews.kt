package app.taxi.passenger.layout

import android.app.Activity
import androidx.annotation.LayoutRes
import app.taxi.common.style.ContentLayouts

/** The passenger screens' name for the content layouts: the screen content is the framed one. */
class ContentViews : ContentLayouts() {
    companion object {
        @JvmStatic
        fun setScreenContent(activity: Activity, @LayoutRes layoutId: Int) = setContent(activity, layoutId)
    }
}

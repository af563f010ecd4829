package b.g.e.g

import android.app.Activity
import androidx.annotation.LayoutRes
import app.taxi.common.style.ContentLayouts

/** The select screens' name for the content layouts: fullscreen is the modal page. */
class ActivityLayouts : ContentLayouts() {
    companion object {
        @JvmStatic
        fun inflate(activity: Activity, @LayoutRes layoutId: Int) = setContent(activity, layoutId)

        @JvmStatic
        fun inflateFullscreen(activity: Activity, @LayoutRes layoutId: Int) = setModalContent(activity, layoutId)
    }
}

package shared.platform.app.styling

import android.app.Activity
import androidx.annotation.LayoutRes
import app.taxi.common.style.ContentLayouts

/** The edit and documents screens' name for the content layouts: full screen is the modal page. */
class Layouts : ContentLayouts() {
    companion object {
        @JvmStatic
        fun setContentFullScreen(activity: Activity, @LayoutRes layoutId: Int) = setModalContent(activity, layoutId)
    }
}

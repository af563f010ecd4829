package b.g.e.a.f

import android.app.Activity
import androidx.annotation.LayoutRes
import app.taxi.common.style.ContentLayouts

/** The sign-in screens' name for the content layouts: each shows as a page of its own. */
class SignInLayouts : ContentLayouts() {
    companion object {
        @JvmStatic
        fun inflate(activity: Activity, @LayoutRes layoutId: Int) = setModalContent(activity, layoutId)
    }
}

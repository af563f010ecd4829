package app.taxi.common.style

import android.app.Activity
import androidx.annotation.LayoutRes
import com.lanviren.taxi.android.util.ActivityUtils

open class ContentLayouts {
    companion object {
        /** Shows the layout in the shared screen frame. */
        @JvmStatic
        fun setContent(activity: Activity, @LayoutRes layoutId: Int) = ActivityUtils.setContentLayout(activity, layoutId)

        /** Shows the layout as a modal page of its own, without the screen frame. */
        @JvmStatic
        fun setModalContent(activity: Activity, @LayoutRes layoutId: Int) = activity.setContentView(layoutId)
    }
}

package app.taxi.common.util.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

object ViewHelper {
    /** Shows the placeholder while the list beside it has no rows, from each layout on. */
    @JvmStatic
    fun bindPlaceholder(activity: Activity, @IdRes id: Int) {
        val placeholder = activity.findViewById<View>(id)
        val list = (placeholder.parent as ViewGroup).children.filterIsInstance<RecyclerView>().first()
        list.viewTreeObserver.addOnGlobalLayoutListener {
            placeholder.isVisible = (list.adapter?.itemCount ?: 0) == 0
        }
    }
}

package app.taxi.android.ui.widget.list

import android.app.Activity
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import com.lanviren.platform.android.widget.list.RecyclerWidget

/**
 * A list of the screen, vertical unless a layout manager is given. The screens call it as callers
 * of default arguments do: the last argument has a bit set (1 shl position) for each argument left
 * at its default. The item animator, given, replaces the list's own.
 */
open class ListWidget<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : RecyclerWidget<R, V, M>(activity, id, factory, layoutManager ?: LinearLayoutManager(activity), hasFixedSize, decoration) {
    init {
        if (!defaults.isDefault(6)) view.itemAnimator = itemAnimator
    }

    companion object {
        fun Int.isDefault(position: Int) = this and (1 shl position) != 0
    }
}

package app.taxi.android.ui.widget.list

import android.app.Activity
import android.graphics.Canvas
import androidx.annotation.IdRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import com.lanviren.platform.android.widget.list.RecyclerWidget
import java.util.function.Consumer

/**
 * A list of the screen, vertical unless a layout manager is given. The screens call it as callers
 * of default arguments do: the last argument has a bit set (1 shl position) for each argument left
 * at its default. The item animator, given, replaces the list's own.
 *
 * When the factory gives a swipe background, rows are swiped away: the swiped row leaves the list,
 * its item reaches the swipe listener, and the background shows where the row was.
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
    private val background = (factory as? SwipeHolderFactory)?.getSwipeBackground()
    private var listener: Consumer<ListItem<V, M>>? = null

    init {
        if (!defaults.isDefault(6)) view.itemAnimator = itemAnimator
        if (background != null) ItemTouchHelper(SwipeCallback()).attachToRecyclerView(view)
    }

    fun setSwipeListener(listener: Consumer<ListItem<V, M>>?) {
        this.listener = listener
    }

    private inner class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
        override fun onMove(list: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            val item = items[holder.adapterPosition]
            setValue(items - item)
            listener?.accept(item)
        }

        override fun onChildDraw(
            canvas: Canvas, list: RecyclerView, holder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, active: Boolean
        ) {
            val row = holder.itemView
            background!!.setBounds(row.left, row.top, row.right, row.bottom)
            background.draw(canvas)
            super.onChildDraw(canvas, list, holder, dX, dY, actionState, active)
        }
    }

    companion object {
        fun Int.isDefault(position: Int) = this and (1 shl position) != 0
    }
}

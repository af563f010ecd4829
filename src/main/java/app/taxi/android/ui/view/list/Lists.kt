package app.taxi.android.ui.view.list

import android.app.Activity
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.IdRes
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.adapter.recycler.holder.HolderFactory
import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory
import app.taxi.android.ui.adapter.recycler.holder.ViewTypeHolderFactory
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.platform.android.widget.list.RecyclerWidget
import `j$`.util.function.Consumer

/*
 * The screens call these constructors as callers of default arguments do: the last argument has a
 * bit set (1 shl position) for each argument left at its default, whose value is then not read.
 */
private fun Int.isDefault(position: Int) = this and (1 shl position) != 0

/** A linear list of rows of one kind; orientation is vertical by default. */
class ListWrapper<V>(
    activity: Activity,
    @IdRes id: Int,
    factory: HolderFactory,
    orientation: Int,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    defaults: Int
) : RecyclerWidget<RecyclerView, V, Any?>(
    activity, id, factory,
    LinearLayoutManager(activity, if (defaults.isDefault(3)) RecyclerView.VERTICAL else orientation, false),
    hasFixedSize, decoration
)

/**
 * A list of header rows H and info rows I; each item's view type is the ordinal of its type T.
 * By default it is vertical, scrolls nested and animates its rows.
 */
class MultiTypeListWrapper<R : RecyclerView, H, I, T : Enum<T>>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewTypeHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    nestedScrollingEnabled: Boolean,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : RecyclerWidget<R, Any?, T>(activity, id, factory, layoutManager ?: LinearLayoutManager(activity), hasFixedSize, decoration) {
    init {
        view.isNestedScrollingEnabled = defaults.isDefault(6) || nestedScrollingEnabled
        view.itemAnimator = if (defaults.isDefault(7)) DefaultItemAnimator() else itemAnimator
    }
}

/**
 * A vertical list whose rows are swiped away: the swiped row leaves the list, its item reaches the
 * swipe listener, and the swipe background (the factory's by default) shows where the row was.
 */
class SwipeListWrapper<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: SwipeHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    swipeBackground: Drawable?,
    defaults: Int
) : RecyclerWidget<R, V, M>(activity, id, factory, layoutManager ?: LinearLayoutManager(activity), hasFixedSize, decoration) {
    private val background = swipeBackground ?: factory.getSwipeBackground()
    private var listener: Consumer<ListItem<V, M>>? = null

    init {
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {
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
                background.setBounds(row.left, row.top, row.right, row.bottom)
                background.draw(canvas)
                super.onChildDraw(canvas, list, holder, dX, dY, actionState, active)
            }
        }).attachToRecyclerView(view)
    }

    fun setSwipeListener(listener: Consumer<ListItem<V, M>>?) {
        this.listener = listener
    }
}

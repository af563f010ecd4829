package app.taxi.android.ui.view.list

import android.app.Activity
import android.graphics.Canvas
import androidx.annotation.IdRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.adapter.recycler.holder.HolderFactory
import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory
import app.taxi.android.ui.widget.list.ListWidget
import app.taxi.android.ui.widget.list.ListWidget.Companion.isDefault
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import `j$`.util.function.Consumer

/** A linear list of rows of one kind; orientation is vertical by default. */
class ListWrapper<V>(
    activity: Activity,
    @IdRes id: Int,
    factory: HolderFactory,
    orientation: Int,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    defaults: Int
) : ListWidget<RecyclerView, V, Any?>(
    activity, id, factory,
    LinearLayoutManager(activity, if (defaults.isDefault(3)) RecyclerView.VERTICAL else orientation, false),
    hasFixedSize, decoration, null, 1 shl 6
)

/**
 * A list of header rows H and info rows I; each item's view type is the ordinal of its type T.
 * By default it scrolls nested.
 */
open class MultiTypeListWrapper<R : RecyclerView, H, I, T : Enum<T>>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    nestedScrollingEnabled: Boolean,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : ListWidget<R, Any?, T>(
    activity, id, factory, layoutManager, hasFixedSize, decoration, itemAnimator, if (defaults.isDefault(7)) 1 shl 6 else 0
) {
    init {
        view.isNestedScrollingEnabled = defaults.isDefault(6) || nestedScrollingEnabled
    }
}

/**
 * A list whose rows are swiped away: the swiped row leaves the list, its item reaches the swipe
 * listener, and the factory's swipe background shows where the row was.
 */
class SwipeListWrapper<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: SwipeHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : ListWidget<R, V, M>(activity, id, factory, layoutManager, hasFixedSize, decoration, itemAnimator, defaults) {
    private val background = factory.getSwipeBackground()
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

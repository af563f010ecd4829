package app.taxi.android.ui.view.list

import android.app.Activity
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.adapter.recycler.holder.HolderFactory
import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory
import app.taxi.android.ui.widget.list.ListWidget
import app.taxi.android.ui.widget.list.ListWidget.Companion.isDefault
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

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

/** A list whose rows are swiped away: ListWidget lets them, as the factory gives a swipe background. */
class SwipeListWrapper<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: SwipeHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : ListWidget<R, V, M>(activity, id, factory, layoutManager, hasFixedSize, decoration, itemAnimator, defaults)

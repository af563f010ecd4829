/*
 * Gives the sign-in, payment, coupon and region screens their list types, which pass every
 * argument unchanged, the defaults bit mask included. It also holds a decoration that spaces
 * vertical rows, reading its pixel sizes once at construction.
 */
package b.g.c.a.y1.p

import android.app.Activity
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import app.taxi.android.ui.view.list.MultiTypeListWrapper
import app.taxi.android.ui.widget.list.ListWidget
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

/** The sign-in, payment, coupon and region screens' names for the list widgets. */
class ListRef<R : RecyclerView, V, M>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : ListWidget<R, V, M>(activity, id, factory, layoutManager, hasFixedSize, decoration, itemAnimator, defaults)

/**
 * Goes through MultiTypeListWrapper, where bit 6 of defaults forces nested scrolling on and bit 7
 * keeps the list's own item animator; with bit 7 clear, the given animator, even null, replaces
 * it.
 */
class ExtendedListRef<R : RecyclerView, H, I, T : Enum<T>>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager?,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?,
    nestedScrollingEnabled: Boolean,
    itemAnimator: RecyclerView.ItemAnimator?,
    defaults: Int
) : MultiTypeListWrapper<R, H, I, T>(
    activity, id, factory, layoutManager, hasFixedSize, decoration, nestedScrollingEnabled, itemAnimator, defaults
)

/** Spaces the rows of a vertical list: spacing between rows and, given, an edge before the first and after the last. */
class SpacingDecoration(resources: Resources, @DimenRes spacing: Int, @DimenRes edge: Int?) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(spacing)
    /**
     * A null edge resource gives no outer gap.
     */
    private val edge = edge?.let(resources::getDimensionPixelSize) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Every row but the first gets the spacing on top and nothing below, so gaps never double.
        // For example, with 3 items, spacing 8 and edge 16, the tops are 16, 8, 8 and the bottoms
        // 0, 0, 16; a single item gets the edge on both sides.
        outRect.set(0, if (position == 0) edge else spacing, 0, if (position == state.itemCount - 1) edge else 0)
    }
}

package com.lanviren.platform.android.widget.list

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** Spaces the items of a horizontal list: spacing between items, edge before the first and after the last. */
open class SpacingItemDecoration(resources: Resources, @DimenRes spacing: Int, @DimenRes edge: Int) : RecyclerView.ItemDecoration() {
    private val spacing = resources.getDimensionPixelSize(spacing)
    private val edge = resources.getDimensionPixelSize(edge)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(if (position == 0) edge else spacing, 0, if (position == state.itemCount - 1) edge else 0, 0)
    }
}

/*
 * Drives a RecyclerView from ListItem objects: setValue hands them to a private adapter, which
 * asks each item for its row kind, has the factory make a holder for that kind, and lets the item
 * bind to the holder as V.
 */
package com.lanviren.platform.android.widget.list

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ListUi
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import com.lanviren.platform.android.widget.ViewWidget

/** Shows list items in a RecyclerView; the factory makes the rows, each item binds its row's view V. */
open class RecyclerWidget<R : RecyclerView, V, M>(
    view: R,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager,
    hasFixedSize: Boolean,
    decoration: RecyclerView.ItemDecoration?
) : ViewWidget<R>(view), ListUi<ListItem<V, M>> {
    constructor(
        activity: Activity,
        @IdRes id: Int,
        factory: ViewHolderFactory,
        layoutManager: RecyclerView.LayoutManager,
        hasFixedSize: Boolean,
        decoration: RecyclerView.ItemDecoration?
    ) : this(activity.findViewById<R>(id), factory, layoutManager, hasFixedSize, decoration)

    /**
     * Declared before init so it is set when init assigns it, since initialisers and init blocks
     * run in declaration order.
     */
    private val adapter = ItemAdapter<V>(factory)

    init {
        view.layoutManager = layoutManager
        view.setHasFixedSize(hasFixedSize)
        decoration?.let(view::addItemDecoration)
        view.adapter = adapter
    }

    /** The items shown. */
    @Suppress("UNCHECKED_CAST")
    val items get() = adapter.items as List<ListItem<V, M>>

    override fun setValue(items: List<ListItem<V, M>>) {
        adapter.items = items
        // Rebinds every row with no diffing, so each call redraws the whole list.
        adapter.notifyDataSetChanged()
    }

    private class ItemAdapter<V>(private val factory: ViewHolderFactory) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Starts empty, so the list shows no rows until setValue is first called.
         */
        var items: List<ListItem<V, *>> = emptyList()

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int) = items[position].viewType()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = factory.create(parent, viewType)

        /**
         * The factory's holders must be of type V: the cast is unchecked, so a mismatch only
         * surfaces inside the item's bind.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = items[position].bind(holder as V)
    }
}

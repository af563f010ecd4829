package com.lanviren.core.presentation.list.model.item

/** One row of a list: binds its model M to the row's view V. */
interface ListItem<V, M> {
    fun bind(view: V)

    /** Which kind of row shows the item, for lists with several. */
    fun viewType(): Int = 0
}

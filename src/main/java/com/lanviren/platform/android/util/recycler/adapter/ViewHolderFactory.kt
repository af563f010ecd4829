package com.lanviren.platform.android.util.recycler.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes the rows of a list. */
interface ViewHolderFactory {
    fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
}

package com.lanviren.android.ui.adapter.holder.factory

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewHolderFactory : com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory

/** Makes rows of one kind: the view type is not needed. */
interface SimpleViewHolderFactory : ViewHolderFactory {
    fun create(parent: ViewGroup): RecyclerView.ViewHolder

    override fun create(parent: ViewGroup, viewType: Int) = create(parent)
}

package com.lanviren.android.ui.view.list

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import com.lanviren.platform.android.widget.list.RecyclerWidget
import com.lanviren.platform.android.widget.list.SpacingItemDecoration

typealias SpaceItemDecoration = SpacingItemDecoration

/** A list inside the root view, vertical unless another layout manager is given. */
open class RecyclerWrapper<R : RecyclerView, V, M>(
    root: View,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(root.context),
    itemSpace: RecyclerView.ItemDecoration? = null
) : RecyclerWidget<R, V, M>(root.findViewById<R>(id), factory, layoutManager, false, itemSpace)

/** A linear list of the screen in the given orientation; its rows are handed to the items as they are. */
open class ListWrapper<M>(
    activity: Activity,
    @IdRes id: Int,
    factory: ViewHolderFactory,
    orientation: Int,
    itemSpace: RecyclerView.ItemDecoration? = null
) : RecyclerWidget<RecyclerView, Any, M>(activity.findViewById(id), factory, LinearLayoutManager(activity, orientation, false), false, itemSpace)

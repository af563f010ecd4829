package com.lanviren.taxi.android.util

import android.app.Activity
import androidx.annotation.LayoutRes

fun Activity.setContentLayout(@LayoutRes layoutId: Int) = ActivityUtils.setContentLayout(this, layoutId)

/** Hands the action the status bar's height each time the window's insets are applied. */
fun Activity.getStatusBarHeight(action: (Int) -> Unit) = ActivityUtils.setOnTopInsetListener(this, action)

/** A view looked up on first access, after the layout is set. */
fun <T> viewLazy(initializer: () -> T): Lazy<T> = LazyUtils.create(initializer)

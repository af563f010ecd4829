package com.lanviren.taxi.android.util

object LazyUtils {
    /** A value made on first access, on the main thread only. */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}

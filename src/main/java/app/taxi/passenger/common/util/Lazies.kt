/*
 * Gives Java callers a static way to create a Lazy through LazyUtils.
 */
package app.taxi.passenger.common.util

import com.lanviren.taxi.android.util.LazyUtils

object Lazies {
    @JvmStatic
    fun <T> of(initializer: () -> T): Lazy<T> = LazyUtils.create(initializer)
}

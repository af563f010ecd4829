/*
 * Wraps the client theme's colours for a context. The cache builds one instance per context and
 * reuses it on later lookups.
 */
package shared.platform.app.styling.theme

import android.content.Context
import java.util.WeakHashMap

/** The edit stops screen's theme: the client theme's colours, kept per context. */
class AppTheme private constructor(context: Context) {
    @JvmField
    val palette = Palette(app.taxi.common.style.theme.AppTheme.provider.forContext(context).colors)

    class Palette(private val colors: app.taxi.common.style.theme.AppTheme.Colors) {
        fun color(index: Int) = colors.colorAt(index)
    }

    class Cache {
        /**
         * Weak keys let a context be collected, and its cached theme goes with it.
         */
        private val themes = WeakHashMap<Context, AppTheme>()

        fun get(context: Context): AppTheme = themes.getOrPut(context) { AppTheme(context) }
    }

    companion object {
        @JvmField
        val CACHE = Cache()
    }
}

package app.taxi.common.style.theme

import android.content.Context
import com.lanviren.taxi.design.color.ColorScheme

/** The client screens' theme: its colours are the neutral palette's shades, by index. */
class AppTheme private constructor(context: Context) {
    @JvmField
    val colors = Colors(ColorScheme.of(context).neutral())

    class Colors(private val palette: ColorScheme.Palette) {
        fun colorAt(index: Int) = palette.shade(index)
    }

    class Provider {
        fun forContext(context: Context) = AppTheme(context)
    }

    companion object {
        @JvmField
        val provider = Provider()
    }
}

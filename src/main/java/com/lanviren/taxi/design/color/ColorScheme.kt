package com.lanviren.taxi.design.color

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import net.tirosa.passenger.R

/** The app's colours: palettes of shades and the status colours. */
class ColorScheme private constructor(private val context: Context) {
    val primary = Palette(color(R.color.primary))

    fun neutral() = Palette(color(R.color.neutral))

    @ColorInt
    fun success() = color(R.color.success)

    @ColorInt
    fun error() = color(R.color.error)

    @ColorInt
    private fun color(id: Int) = ContextCompat.getColor(context, id)

    /** Shades of one colour: 0 is nearly white, SHADES is the colour itself. */
    class Palette(@ColorInt private val color: Int) {
        @ColorInt
        fun shade(level: Int) = ColorUtils.blendARGB(Color.WHITE, color, (level + 1f) / (SHADES + 1))
    }

    companion object {
        const val SHADES = 6

        fun of(context: Context) = ColorScheme(context)
    }
}

package com.lanviren.taxi.design.style

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import net.tirosa.passenger.R

object ButtonColors {
    /** The colour of a button's text and icon, by its enabled state. */
    @JvmStatic
    fun colorStateList(context: Context): ColorStateList =
        ContextCompat.getColorStateList(context, R.color.button_content)!!
}

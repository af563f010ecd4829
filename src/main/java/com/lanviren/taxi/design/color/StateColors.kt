/*
 * Keeps two colour resource ids and resolves each to a ColorStateList only when asked, against the
 * given context's theme.
 */
package com.lanviren.taxi.design.color

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import net.tirosa.passenger.R

/** Background and text colours that follow a control's states. */
class StateColors(@ColorRes private val background: Int, @ColorRes private val text: Int) {
    /**
     * A null result fails here with a NullPointerException.
     */
    fun backgroundColors(context: Context): ColorStateList = ContextCompat.getColorStateList(context, background)!!

    fun textColor(context: Context): ColorStateList = ContextCompat.getColorStateList(context, text)!!

    companion object {
        /**
         * Resolved per call, so each context's theme applies.
         */
        val accent = StateColors(R.color.accent_background, R.color.accent_text)
    }
}

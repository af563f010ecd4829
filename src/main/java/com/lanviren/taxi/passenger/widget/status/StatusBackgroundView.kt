/*
 * Colours the status banner's background by status type, then tells an optional listener which
 * type was set.
 */
package com.lanviren.taxi.passenger.widget.status

import android.view.View
import androidx.annotation.IdRes
import androidx.core.graphics.ColorUtils
import com.lanviren.platform.android.widget.ViewWidget
import com.lanviren.taxi.design.color.ColorScheme
import com.lanviren.taxi.passenger.presentation.screen.trip.TripScreen

/** The status banner's background: a light tint of the status type's colour; onTypeChanged hears each type set. */
class StatusBackgroundView(root: View, @IdRes id: Int) : ViewWidget<View>(root, id), TripScreen.StatusBackground {
    /**
     * While null, type changes go unreported.
     */
    var onTypeChanged: ((TripScreen.StatusType) -> Unit)? = null

    override fun setType(type: TripScreen.StatusType) {
        val scheme = ColorScheme.of(view.context)
        // INFO uses shade 0 of the primary colour. SUCCESS and ERROR use their scheme colour at
        // alpha 0x30, which is 48 of 255, about 19% opaque.
        val color = when (type) {
            TripScreen.StatusType.INFO -> scheme.primary.shade(0)
            TripScreen.StatusType.SUCCESS -> ColorUtils.setAlphaComponent(scheme.success(), 0x30)
            TripScreen.StatusType.ERROR -> ColorUtils.setAlphaComponent(scheme.error(), 0x30)
        }
        view.setBackgroundColor(color)
        // Runs after the colour is applied, so the listener sees the new background.
        onTypeChanged?.invoke(type)
    }
}

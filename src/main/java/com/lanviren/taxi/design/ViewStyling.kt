package com.lanviren.taxi.design

import android.view.View
import net.tirosa.passenger.R

object ViewStyling {
    /** Gives a view the app's button look: a background that shows its pressed and disabled states. */
    @JvmStatic
    fun apply(view: View) {
        view.setBackgroundResource(R.drawable.button_background)
    }
}

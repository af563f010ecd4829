package com.lanviren.taxi.passenger.view

import android.view.View

/** Runs right before the details button is first drawn: the screen marks its details shown. */
class DetailsButtonPreDrawAction(
    @Suppress("UNUSED_PARAMETER") observed: View,
    private val activity: PassengerConfirmOrderActivity,
    @Suppress("UNUSED_PARAMETER") button: View
) : Runnable {
    override fun run() {
        activity.detailsShown = true
    }
}

package com.lanviren.taxi.passenger.view

import android.view.View

/**
 * Runs right before the observed view is first drawn: the map keeps clear of the bottom panel,
 * and the screen marks its pre-draw done.
 */
class BottomPanelPreDrawAction(
    @Suppress("UNUSED_PARAMETER") observed: View,
    private val panel: View,
    private val activity: PassengerMainActivity
) : Runnable {
    override fun run() {
        activity.preDrawDone = true
        activity.mapFragment.setMapPadding(0, 0, 0, panel.height)
    }
}

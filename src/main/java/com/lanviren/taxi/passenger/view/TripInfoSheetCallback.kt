package com.lanviren.taxi.passenger.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Recomputes the sheet's peek height and the map's padding each time the sheet settles. */
class TripInfoSheetCallback(private val sheet: PassengerTripActivity.TripInfoSheetView) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = sheet.updatePeekHeight()

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}

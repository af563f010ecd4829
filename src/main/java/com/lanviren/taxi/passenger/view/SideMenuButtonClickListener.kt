/*
 * On each tap, opens the trip screen's side menu.
 */
package com.lanviren.taxi.passenger.view

import android.view.View

class SideMenuButtonClickListener(private val activity: PassengerTripActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.sideMenuView().open()
}

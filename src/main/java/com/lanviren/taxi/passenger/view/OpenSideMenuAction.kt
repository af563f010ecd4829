/*
 * A runnable that opens the main screen's side menu when run.
 */
package com.lanviren.taxi.passenger.view

class OpenSideMenuAction(private val activity: PassengerMainActivity) : Runnable {
    override fun run() = activity.getSideMenu().open()
}

package com.lanviren.taxi.passenger.view

import android.app.Activity

/** What the launch screen hands the app on to. */
object LauncherSetup {
    val firstScreen: Class<out Activity> = PassengerMainActivity::class.java
}

package com.lanviren.taxi.android.presentation

import android.content.Intent
import androidx.annotation.LayoutRes
import com.lanviren.core.presentation.screen.Screen
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.view.LauncherSetup
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity

/** Holds the launch screen's state; continueLaunch hands the app on to the first screen. */
class LauncherDelegate<TActor : PassengerActor, TChildManager : PassengerChildManager, TCallback : Screen.Callback<*>>(
    val activity: PassengerBaseActivity<TActor, TChildManager, TCallback>,
    private val setup: LauncherSetup,
    @LayoutRes val layoutId: Int
) {
    var active = true
    private var launched = false

    /** While active, opens the setup's first screen once and finishes the launch screen. */
    fun continueLaunch() {
        val screen = setup.firstScreen
        if (active && !launched) {
            launched = true
            activity.startActivity(Intent(activity, screen))
            activity.finish()
        }
    }
}

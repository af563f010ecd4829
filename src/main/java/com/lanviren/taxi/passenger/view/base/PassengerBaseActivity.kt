package com.lanviren.taxi.passenger.view.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanviren.core.presentation.screen.Screen
import com.lanviren.taxi.android.Logger
import com.lanviren.taxi.android.presentation.ActivityConnector
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager

/**
 * Base of every screen: its connector attaches the screen to the running session when it is
 * created and detaches it when it is destroyed.
 */
abstract class PassengerBaseActivity<TActor : PassengerActor, TChildManager : PassengerChildManager, TCallback : Screen.Callback<*>> :
    AppCompatActivity() {

    var connector = ActivityConnector<TActor, TChildManager, TCallback>(this)

    val logger = Logger(javaClass.simpleName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connector.attach(this, savedInstanceState)
    }

    /** Goes back as the system's back button does. */
    fun backButton() = Runnable { onBackPressedDispatcher.onBackPressed() }

    override fun onDestroy() {
        connector.detach()
        super.onDestroy()
    }
}

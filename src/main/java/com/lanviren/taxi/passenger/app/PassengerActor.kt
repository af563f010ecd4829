package com.lanviren.taxi.passenger.app

import app.taxi.common.client.component.ClientComponent
import android.content.Context
import com.lanviren.common.app.info.AppInfo

/** The app's state shared by every screen of a session. */
open class PassengerActor(context: Context) : ClientComponent {
    val childManager: PassengerChildManager = PassengerChildManager()

    init {
        AppInfo.instance = AppInfo(context)
    }
}

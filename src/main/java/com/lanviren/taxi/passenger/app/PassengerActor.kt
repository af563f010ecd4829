package com.lanviren.taxi.passenger.app

import android.content.Context
import app.taxi.common.client.component.ClientComponent
import app.taxi.passenger.client.core.PassengerContext
import b.g.e.k.e.PassengerComponent
import com.lanviren.common.app.info.AppInfo

/** The app's state shared by every screen of a session. */
open class PassengerActor(context: Context) : ClientComponent, PassengerContext, PassengerComponent {
    val childManager: PassengerChildManager = PassengerChildManager()

    init {
        AppInfo.instance = AppInfo(context)
    }
}

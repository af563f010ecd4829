/*
 * Creating an actor replaces the shared AppInfo instance, so AppInfo.instance can only be read
 * after the first actor exists; each actor owns a new child manager.
 */
package com.lanviren.taxi.passenger.app

import android.content.Context
import app.taxi.common.client.component.ClientComponent
import app.taxi.passenger.client.core.PassengerContext
import b.g.e.k.e.PassengerComponent
import com.lanviren.common.app.info.AppInfo
import shared.platform.app.taxi.context.AppContext

/** The app's state shared by every screen of a session. */
open class PassengerActor(context: Context) : ClientComponent, PassengerContext, PassengerComponent, AppContext {
    val childManager: PassengerChildManager = PassengerChildManager()

    init {
        AppInfo.instance = AppInfo(context)
    }
}

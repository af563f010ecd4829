package com.lanviren.taxi.android.presentation

import android.content.Context
import com.lanviren.common.app.screen.launcher.LauncherView
import com.lanviren.taxi.passenger.app.PassengerActor
import shared.platform.core.client.screen.Mvp

/**
 * The running app: its actor and the connectors of the screens attached to it. It is every
 * attached screen's callback, and it is finished once no screen is attached any more.
 */
class Session(val actor: PassengerActor) : LauncherView.Callback<Any?>, Mvp.Presenter<Any?> {
    private val callbacks = mutableListOf<ActivityConnector<*, *, *>>()

    fun callbacks() = callbacks

    override fun isFinished() = callbacks.isEmpty()

    companion object {
        private var current: Session? = null

        /** The running session, or a new one with a new actor when none runs. */
        fun current(context: Context): Session =
            current?.takeUnless { it.isFinished() } ?: Session(PassengerActor(context.applicationContext)).also { current = it }
    }
}

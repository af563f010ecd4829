/*
 * Combines AndroidChildManager's activity slot with four interfaces and declares no members of its
 * own.
 */
package com.lanviren.taxi.passenger.app

import app.taxi.common.client.component.ClientServices
import app.taxi.passenger.client.core.PassengerManager
import b.g.e.k.e.PassengerState
import com.lanviren.taxi.android.application.AndroidChildManager
import shared.platform.app.taxi.context.AppSession

open class PassengerChildManager : AndroidChildManager(), ClientServices, PassengerManager, PassengerState, AppSession

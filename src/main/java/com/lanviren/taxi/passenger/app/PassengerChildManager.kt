package com.lanviren.taxi.passenger.app

import app.taxi.common.client.component.ClientServices
import app.taxi.passenger.client.core.PassengerManager
import com.lanviren.taxi.android.application.AndroidChildManager

open class PassengerChildManager : AndroidChildManager(), ClientServices, PassengerManager

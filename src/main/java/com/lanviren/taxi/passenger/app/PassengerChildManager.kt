package com.lanviren.taxi.passenger.app

import app.taxi.common.client.component.ClientServices
import com.lanviren.taxi.android.application.AndroidChildManager

open class PassengerChildManager : AndroidChildManager(), ClientServices

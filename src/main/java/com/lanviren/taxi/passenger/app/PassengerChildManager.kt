package com.lanviren.taxi.passenger.app

import com.lanviren.taxi.android.application.AndroidChildManager

open class PassengerChildManager : AndroidChildManager()

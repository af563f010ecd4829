package com.lanviren.taxi.passenger.application

import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager

/** The trip screen's names for the app's actor and child manager. */
typealias PassengerApplication = PassengerActor

typealias PassengerAppManager = PassengerChildManager

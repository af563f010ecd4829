package com.lanviren.taxi.passenger.app

/** The main screen's names for the app's actor and child manager. */
typealias PassengerApp = PassengerActor

typealias PassengerAppContext = PassengerChildManager

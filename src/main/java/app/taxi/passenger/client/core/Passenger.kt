package app.taxi.passenger.client.core

/** The passenger screens' names for the app's actor and its child manager, which implement them. */
interface PassengerContext

interface PassengerManager

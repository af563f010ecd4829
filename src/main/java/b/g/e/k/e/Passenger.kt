package b.g.e.k.e

/** The select and sign-in screens' names for the app's actor and its child manager, which implement them. */
interface PassengerComponent

interface PassengerState

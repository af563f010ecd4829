package app.taxi.common.client.component

/** The client screens' names for the app's actor and its child manager, which implement them. */
interface ClientComponent

interface ClientServices

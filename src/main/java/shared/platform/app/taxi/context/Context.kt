package shared.platform.app.taxi.context

/** The edit and documents screens' names for the app's actor and its child manager, which implement them. */
interface AppContext

interface AppSession

package shared.platform.core.client.screen

import app.taxi.api.ui.screen.Screen

interface Mvp {
    /** What an edit or documents screen reports to: the running session. */
    interface Presenter<V> : Screen.Controller<V>
}

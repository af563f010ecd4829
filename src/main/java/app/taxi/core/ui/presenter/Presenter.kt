package app.taxi.core.ui.presenter

import com.lanviren.core.presentation.screen.Screen

interface Presenter {
    /** What a screen's presenter reports to: the running session. */
    interface ViewHost<V> : Screen.Callback<V>
}

package app.taxi.api.ui.screen

import app.taxi.core.ui.presenter.Presenter

interface Screen {
    /** What a passenger screen reports to: the running session. */
    interface Controller<V> : Presenter.ViewHost<V>
}

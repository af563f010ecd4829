package com.lanviren.taxi.passenger.view.base

import com.lanviren.core.presentation.view.ClickableUi

/** A screen's back button: a tap runs the listener set, or goes back while none is set. */
class BackButtonAdapter(private val button: ClickableUi, private val back: Runnable) : ClickableUi by button {
    init {
        button.setListener(back)
    }

    override fun setListener(listener: Runnable?) = button.setListener(listener ?: back)
}

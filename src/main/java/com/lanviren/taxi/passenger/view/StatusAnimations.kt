package com.lanviren.taxi.passenger.view

import android.view.View
import b.f.d.y.f0.ViewUtils

/** The status banner's slide starts from where the banner stands: nothing to prepare. */
object StatusAnimationStartAction : Runnable {
    override fun run() = Unit
}

/** Hides the status banner once it has slid down. */
class StatusAnimationEndAction(private val view: View) : Runnable {
    override fun run() = ViewUtils.setVisible(view, false)
}

package com.lanviren.taxi.android.util

import android.view.animation.Animation

/** Runs its actions when an animation starts and when it ends. */
class SimpleAnimationListener(private val start: Runnable, private val end: Runnable) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = start.run()

    override fun onAnimationEnd(animation: Animation) = end.run()

    override fun onAnimationRepeat(animation: Animation) = Unit
}

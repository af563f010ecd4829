/*
 * Builds one StateListDrawable, adding a state entry per add call; build returns that same
 * drawable, so later adds still change it.
 */
package com.lanviren.taxi.design.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.lanviren.taxi.design.StateDrawableBuilder

class StateListDrawableBuilder : StateDrawableBuilder<Drawable, StateListDrawable> {
    private val result = StateListDrawable()

    override fun add(drawable: Drawable, selected: Boolean?, enabled: Boolean?, pressed: Boolean?, focused: Boolean?) {
        val states = mapOf(
            android.R.attr.state_selected to selected,
            android.R.attr.state_enabled to enabled,
            android.R.attr.state_pressed to pressed,
            android.R.attr.state_focused to focused
        )
        // True adds the state id, false adds its negation, and null leaves it out: selected=true,
        // pressed=false gives [state_selected, -state_pressed].
        result.addState(states.mapNotNull { (state, on) -> on?.let { if (it) state else -state } }.toIntArray(), drawable)
    }

    override fun build() = result
}

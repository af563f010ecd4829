package com.lanviren.taxi.design

/**
 * Builds a drawable that follows view states from drawables added in order; the first whose
 * conditions all hold is shown. A null condition matches either way.
 */
interface StateDrawableBuilder<D, S> {
    fun add(drawable: D, selected: Boolean? = null, enabled: Boolean? = null, pressed: Boolean? = null, focused: Boolean? = null)

    fun build(): S
}

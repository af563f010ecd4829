package com.lanviren.taxi.design.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The pin over the map's centre; its content above the pin is shown or hidden and reported to the listener. */
class AnimatedPinView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var listener: OnContentVisibilityListener? = null
    var contentVisible = true
        private set

    fun setOnContentVisibilityListener(listener: OnContentVisibilityListener?) {
        this.listener = listener
    }

    fun setContentVisible(visible: Boolean) {
        if (visible != contentVisible) {
            contentVisible = visible
            listener?.onContentVisibilityChanged(visible)
        }
    }

    fun interface OnContentVisibilityListener {
        fun onContentVisibilityChanged(visible: Boolean)
    }
}

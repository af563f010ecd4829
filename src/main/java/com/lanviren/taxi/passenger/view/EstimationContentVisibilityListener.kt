package com.lanviren.taxi.passenger.view

import android.view.View
import androidx.core.view.isVisible
import com.lanviren.taxi.design.customviews.AnimatedPinView

/** Shows the pickup estimation while the pin shows its content. */
class EstimationContentVisibilityListener(private val content: View) : AnimatedPinView.OnContentVisibilityListener {
    override fun onContentVisibilityChanged(visible: Boolean) {
        content.isVisible = visible
    }
}

/*
 * Keeps a content view below the toolbar container by resetting its top margin whenever the
 * container changes. The gradient view's height is subtracted from that margin, so the content
 * overlaps the gradient strip.
 */
package com.lanviren.taxi.passenger.utils

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import net.tirosa.passenger.R

class ToolbarContentBehavior : CoordinatorLayout.Behavior<View>() {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == R.id.toolbar_container
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val marginLayoutParams = child.layoutParams as ViewGroup.MarginLayoutParams
        val gradientHeight = parent.findViewById<View>(R.id.toolbar_gradient).height
        // For example, a 200 px container and a 40 px gradient give a 160 px top margin.
        marginLayoutParams.topMargin = dependency.height - gradientHeight

        child.layoutParams = marginLayoutParams
        return true
    }
}

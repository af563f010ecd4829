/*
 * Checks that ToolbarContentBehavior makes a content view depend on the toolbar container inside a
 * CoordinatorLayout, and that it pushes the content down by the container's height minus the
 * gradient's height.
 */
package com.lanviren.taxi.passenger.utils

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.robolectric.RuntimeEnvironment
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolbarContentBehaviorTest {

    @Test
    fun contentSitsBelowContainerLessGradient() {
        val context = RuntimeEnvironment.getApplication()
        val parent = CoordinatorLayout(context)
        val container = View(context).apply { id = R.id.toolbar_container; layout(0, 0, 100, 200) }
        val gradient = View(context).apply { id = R.id.toolbar_gradient; layout(0, 0, 100, 40) }
        val content = View(context)
        parent.addView(container)
        parent.addView(gradient)
        parent.addView(content, CoordinatorLayout.LayoutParams(100, 100))
        val behavior = ToolbarContentBehavior()

        assertTrue(behavior.layoutDependsOn(parent, content, container))
        assertTrue(behavior.onDependentViewChanged(parent, content, container))
        // The container is laid out over 0..200 and the gradient over 0..40, so the expected top
        // margin is 200 - 40 = 160. Changing either layout call changes this number, and
        // onDependentViewChanged must return true for the margin to count as changed.
        assertEquals(160, (content.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
    }
}

/*
 * Checks that PassengerEmergencyActivity shows its progress, seconds text and main number. A real
 * touch on the second number container must reach its listener exactly once, and the done button
 * must finish the activity. The tap goes through the decor view with MotionEvents rather than
 * performClick, so hit testing and layout are exercised too.
 */
package com.lanviren.taxi.passenger.view

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.taxi.android.ui.view.ClickableWrapper
import app.taxi.android.ui.view.TextViewWrapper
import app.taxi.common.client.view.NumberContainerView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassengerEmergencyActivityTest {

    private val activity = Robolectric.buildActivity(PassengerEmergencyActivity::class.java).setup().get()

    @Test
    fun showsProgressSecondsAndNumberSecondNumberTapsAndDoneCloses() {
        val bar = activity.findViewById<ProgressBar>(R.id.emergency_progress)
        val progress = activity.progress.value as PassengerEmergencyActivity.EmergencyProgressView
        // Setting a value moves the bar, and null resets it to 0 rather than leaving the last
        // value.
        progress.setValue(40)
        assertEquals(40, bar.progress)
        progress.setValue(null)
        assertEquals(0, bar.progress)

        (activity.seconds.value as TextViewWrapper<*>).setValue("12 s")
        assertEquals("12 s", activity.findViewById<TextView>(R.id.emergency_seconds).text.toString())
        (activity.mainNumberContainer.value as NumberContainerView).setValue("112")
        val container = activity.findViewById<ViewGroup>(R.id.emergency_main_number_container)
        // The main number container shows the number in its first child, which must be a TextView.
        assertEquals("112", (container.getChildAt(0) as TextView).text.toString())

        var secondTaps = 0
        (activity.secondNumberContainer.value as ClickableWrapper<*>).setListener { secondTaps++ }
        val second = activity.findViewById<ViewGroup>(R.id.emergency_second_number)
        // Running the pending main-looper work lets layout finish, so the second container has a
        // height and a place in the window.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(second.height > 0)
        // The touch lands 5px in from the container's left edge and at its vertical middle, in
        // window coordinates. DOWN and UP share one timestamp, so the gesture stays a tap.
        val at = IntArray(2).also(second::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + 5f, at[1] + second.height / 2f, 0))
        }
        // View posts its click after ACTION_UP, so the looper must run again before the tap is
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, secondTaps)

        // Done finishes the screen.
        activity.findViewById<TextView>(R.id.emergency_done).performClick()
        assertTrue(activity.isFinishing)
    }
}

package com.lanviren.taxi.passenger.view

import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import app.taxi.android.ui.view.TextViewWrapper
import app.taxi.common.client.view.NumberContainerView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerEmergencyActivityTest {

    private val activity = Robolectric.buildActivity(PassengerEmergencyActivity::class.java).setup().get()

    @Test
    fun showsProgressSecondsAndNumberAndDoneCloses() {
        val bar = activity.findViewById<ProgressBar>(R.id.emergency_progress)
        val progress = activity.`progress$delegate`.value as PassengerEmergencyActivity.EmergencyProgressView
        progress.setValue(40)
        assertEquals(40, bar.progress)
        progress.setValue(null)
        assertEquals(0, bar.progress)

        (activity.`seconds$delegate`.value as TextViewWrapper<*>).setValue("12 s")
        assertEquals("12 s", activity.findViewById<TextView>(R.id.emergency_seconds).text.toString())
        (activity.`mainNumberContainer$delegate`.value as NumberContainerView).setValue("112")
        val container = activity.findViewById<ViewGroup>(R.id.emergency_main_number_container)
        assertEquals("112", (container.getChildAt(0) as TextView).text.toString())

        activity.findViewById<TextView>(R.id.emergency_done).performClick()
        assertTrue(activity.isFinishing)
    }
}

package com.lanviren.taxi.passenger.view

import android.app.ActivityManager
import android.content.Context
import android.widget.TextView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PassengerLauncherActivityTest {

    private fun launch() = Robolectric.buildActivity(PassengerLauncherActivity::class.java).setup()

    @Test
    fun startShowsVersionAndAttachesToSession() {
        val activity = launch().get()
        assertEquals("1.0", activity.findViewById<TextView>(R.id.launcher_text_version).text.toString())
        assertTrue(activity.connector.isAttached())
    }

    @Test
    fun detachedLauncherIsReattachedInLockTaskModeOnly() {
        val controller = launch()
        val activity = controller.get()
        activity.connector.detach()
        controller.pause().resume()
        assertTrue(ShadowLog.getLogsForTag("PassengerLauncherActivity").any { it.msg.startsWith("Unknown state") })

        val old = activity.connector
        old.detach()
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_LOCKED)
        controller.pause().resume()
        assertNotSame(old, activity.connector)
        assertTrue(activity.connector.isAttached())
        assertEquals(null, old.session)
    }

    @Test
    fun destroyDetachesConnector() {
        val controller = launch()
        controller.get().finish()
        controller.pause().stop().destroy()
        assertTrue(!controller.get().connector.isAttached())
    }
}

/*
 * Checks PassengerLauncherActivity's start-up. It must show the version, attach its connector to
 * the session, and open the main screen once before finishing. A result for request 1024 must
 * continue the launch when the launcher has not moved on yet. On resume with a detached connector,
 * a new attached connector must replace it only in lock task mode; otherwise an "Unknown state"
 * log is expected. Destroying the launcher must detach the connector.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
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

    /**
     * Runs the full setup, including resume, so each test starts from a launched screen.
     */
    private fun launch() = Robolectric.buildActivity(PassengerLauncherActivity::class.java).setup()

    @Test
    fun startShowsVersionAndAttachesToSession() {
        val activity = launch().get()
        // The version text is expected to read "1.0" in the test build.
        assertEquals("1.0", activity.findViewById<TextView>(R.id.launcher_text_version).text.toString())
        assertTrue(activity.connector.isAttached())
    }

    @Test
    fun launchEndsOnMainScreenOnce() {
        val activity = launch().get()
        // Launching starts PassengerMainActivity and finishes the launcher.
        assertEquals(PassengerMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        val request = Intent(Intent.ACTION_PICK)
        activity.startActivityForResult(request, 1024)
        // This call drains the picker intent, so only an activity started later would show up
        // next.
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        // After launch has ended, an OK result for 1024 starts nothing more, so the main screen
        // opens only once.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun resultOkForRequest1024ContinuesLaunch() {
        // The activity is built without resume, so launch has not ended; only the OK result for
        // 1024 drives it on to the main screen.
        val activity = Robolectric.buildActivity(PassengerLauncherActivity::class.java).create().start().get()
        val request = Intent(Intent.ACTION_PICK)
        activity.startActivityForResult(request, 1024)
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent())
        assertEquals(PassengerMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun detachedLauncherIsReattachedInLockTaskModeOnly() {
        val created = Robolectric.buildActivity(PassengerLauncherActivity::class.java).create().start()
        // With the connector detached before resume and no lock task mode, resume logs "Unknown
        // state" under the activity's tag.
        created.get().connector.detach()
        created.resume()
        assertTrue(ShadowLog.getLogsForTag("PassengerLauncherActivity").any { it.msg.startsWith("Unknown state") })

        val controller = Robolectric.buildActivity(PassengerLauncherActivity::class.java).create().start()
        val activity = controller.get()
        val old = activity.connector
        old.detach()
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // In LOCK_TASK_MODE_LOCKED, resume replaces the detached connector with a new, attached
        // one, and the old connector's session stays null.
        shadowOf(manager).setLockTaskModeState(ActivityManager.LOCK_TASK_MODE_LOCKED)
        controller.resume()
        assertNotSame(old, activity.connector)
        assertTrue(activity.connector.isAttached())
        assertEquals(null, old.session)
    }

    @Test
    fun destroyDetachesConnector() {
        val controller = launch()
        controller.get().finish()
        // Finishing first and then stepping through pause, stop and destroy must leave the
        // connector detached.
        controller.pause().stop().destroy()
        assertTrue(!controller.get().connector.isAttached())
    }
}

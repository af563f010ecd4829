/*
 * Checks the sign-in status screen. Three text references must show what they are given, and the
 * switch and progress references must drive their views. getImageContainer must return the
 * container view found by id, and the reconnect, primary and secondary buttons must each report
 * clicks through the shared helpers.
 */
package com.lanviren.taxi.passenger.view

import android.view.View
import android.widget.CompoundButton
import b.g.c.a.y1.ActivityViewRef
import b.g.c.a.y1.SwitchRef
import b.g.c.a.y1.ViewRef
import b.g.e.k.q.ProgressBinding
import com.lanviren.core.presentation.view.ClickableUi
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerSignInStatusActivityTest {

    private val activity = Robolectric.buildActivity(PassengerSignInStatusActivity::class.java).setup().get()

    @Test
    fun statusShowsTextsSwitchProgressAndReportsButtons() {
        assertTextsShown(activity, mapOf(
            activity.message.value as ViewRef<*> to R.id.sign_in_message,
            activity.errorTitle.value as ViewRef<*> to R.id.sign_in_error_title,
            activity.signInSwitchLabel.value as ViewRef<*> to R.id.sign_in_switch_label
        ))
        (activity.signInSwitch.value as SwitchRef).setValue(true)
        assertTrue(activity.findViewById<CompoundButton>(R.id.sign_in_switch).isChecked)
        (activity.progress.value as ProgressBinding).setVisible(true)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sign_in_progress).visibility)
        // The result is compared with the view found by id, so the activity must hand back the
        // container from its own layout.
        assertEquals(activity.findViewById<View>(R.id.sign_in_image_container), activity.getImageContainer())
        // The explicit ClickableUi key type lets ViewRef and ActivityViewRef entries share one
        // map.
        assertClicksReported(activity, mapOf<ClickableUi, Int>(
            activity.reconnectButton.value as ViewRef<*> to R.id.sign_in_reconnect,
            activity.primaryButton.value as ActivityViewRef<*> to R.id.sign_in_primary_button,
            activity.secondaryButton.value as ActivityViewRef<*> to R.id.sign_in_secondary_button
        ))
    }
}

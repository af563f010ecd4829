/*
 * Checks PassengerEditWaypointsActivity's two address fields and its hints list, and that pausing
 * hides the soft keyboard. The controller is kept so that the test can move the activity through
 * pause after setup.
 */
package com.lanviren.taxi.passenger.view

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.platform.app.taxi.logic.passenger.editwaypoints.EditWaypointsView
import shared.platform.app.taxi.logic.passenger.editwaypoints.hints.types.HintType
import shared.platform.app.taxi.widgets.HintsListWidget
import shared.platform.app.taxi.widgets.TextFieldWidget

@RunWith(RobolectricTestRunner::class)
class PassengerEditWaypointsActivityTest {

    /**
     * Kept so that pause() can be called later on the same activity.
     */
    private val controller = Robolectric.buildActivity(PassengerEditWaypointsActivity::class.java).setup()
    private val activity = controller.get()

    @Test
    fun addressesAndHintsShowAndKeyboardHidesOnPause() {
        (activity.firstAddress.value as TextFieldWidget).setValue("Main St")
        (activity.secondAddress.value as TextFieldWidget).setValue("Airport")
        assertEquals(
            listOf("Main St", "Airport"),
            listOf(R.id.edit_waypoints_first_address, R.id.edit_waypoints_second_address).map { activity.findViewById<EditText>(it).text.toString() }
        )
        @Suppress("UNCHECKED_CAST")
        val hints = activity.hintsList.value as HintsListWidget<EditWaypointsView.HintItem, HintType>
        // The hint's lambda binds a HintViewHolder, setting its first line and clearing its image
        // with null.
        hints.setValue(listOf(item {
            (it as PassengerEditWaypointsActivity.HintViewHolder).firstAddressLine.setValue("Main St 1")
            it.image.setValue(null)
        }))
        val rows = layOut(activity.findViewById<RecyclerView>(R.id.edit_waypoints_hints_list))
        assertEquals("Main St 1", rows[0].findViewById<TextView>(R.id.address_cell_first_address_line).text.toString())
        // A null image leaves the address cell's image view with no drawable.
        assertNull(rows[0].findViewById<ImageView>(R.id.address_cell_image).drawable)
        // Two rows are expected although only one hint was set; rows[0] is the hint that was set,
        // and a change in how the list adds rows breaks this count.
        assertEquals(2, rows.size)

        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is shown for the first address field, then pause must hide it, as checked
        // through the shadow InputMethodManager.
        keyboard.showSoftInput(activity.findViewById(R.id.edit_waypoints_first_address), 0)
        controller.pause()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
    }
}

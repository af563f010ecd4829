/*
 * Checks that PassengerEditPlaceActivity's address button, entrance and name fields reach their
 * views, and that the address and save buttons report clicks.
 */
package com.lanviren.taxi.passenger.view

import android.widget.EditText
import com.lanviren.core.presentation.view.ClickableUi
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shared.platform.android.ui.widgets.ButtonWidget
import shared.platform.app.taxi.widgets.TextFieldWidget

@RunWith(RobolectricTestRunner::class)
class PassengerEditPlaceActivityTest {

    private val activity = Robolectric.buildActivity(PassengerEditPlaceActivity::class.java).setup().get()

    @Test
    fun placeShowsAddressAndFieldsAndReportsButtons() {
        // The same address widget is used both for shown text and for clicks, so one binding
        // serves both roles.
        val address = activity.address.value as ButtonWidget<*>
        assertTextsShown(activity, mapOf(address to R.id.edit_place_address))
        (activity.entrance.value as TextFieldWidget).setValue("2")
        (activity.name.value as TextFieldWidget).setValue("Home")
        // The entrance field gets "2" and the name field "Home". Swapped ids would give ["Home",
        // "2"] and fail.
        assertEquals(
            listOf("2", "Home"),
            listOf(R.id.edit_place_entrance, R.id.edit_place_name).map { activity.findViewById<EditText>(it).text.toString() }
        )
        assertClicksReported(activity, mapOf<ClickableUi, Int>(
            address to R.id.edit_place_address,
            activity.saveButton.value as ButtonWidget<*> to R.id.edit_place_save_button
        ))
    }
}

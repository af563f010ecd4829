/*
 * Drives a fully set-up PassengerConfirmOrderActivity under Robolectric. Each test pokes a view
 * binding and then reads the real view it should reach, or the reverse. The bindings are the lazy
 * properties of the activity, reached by reflection through the binding helper. The tests cover
 * window insets, the map's location button, the pin's link to the estimation panel, texts, button
 * listeners, the map callback and a one-shot pre-draw action.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.core.presentation.view.TextUi
import com.lanviren.taxi.design.customviews.AnimatedPinView
import com.lanviren.taxi.map.api.MapController
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PassengerConfirmOrderActivityTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so every lazy binding and view
     * exists before any test body runs.
     */
    private val activity = Robolectric.buildActivity(PassengerConfirmOrderActivity::class.java).setup().get()

    /** The screen's binding held by its lazy property. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> binding(name: String): T =
        (PassengerConfirmOrderActivity::class.java.getDeclaredField("$name\$delegate").apply { isAccessible = true }
            .get(activity) as Lazy<T>).value

    @Test
    fun screenOpensOverMapWithInsetLocationButtonAndPin() {
        // A 40px top system inset is sent through the content root, and the toolbar is expected to
        // take it as top padding.
        activity.findViewById<View>(android.R.id.content)
            .dispatchApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 40, 0, 0)).build())
        assertEquals(40, activity.findViewById<View>(R.id.confirm_order_toolbar).paddingTop)
        // assertSame demands the very view instance, so the map must use the screen's own button
        // rather than a copy or a button of its own.
        assertSame(activity.findViewById(R.id.confirm_order_my_location), activity.getMap().myLocationButton)

        val estimation = activity.findViewById<View>(R.id.confirm_order_estimation_content)
        val pin = activity.findViewById<AnimatedPinView>(R.id.pickup_location_pin)
        // The estimation content follows the pin's content visibility: hidden pin content gives
        // GONE, and shown pin content gives VISIBLE.
        pin.setContentVisible(false)
        assertEquals(View.GONE, estimation.visibility)
        pin.setContentVisible(true)
        assertEquals(View.VISIBLE, estimation.visibility)
    }

    @Test
    fun textsShowWhatTheyAreGiven() {
        val texts = mapOf(
            "firstAddressLine" to R.id.confirm_order_first_address_line,
            "secondAddressLine" to R.id.confirm_order_second_address_line,
            "timeValue" to R.id.confirm_order_time_value,
            "timeDimension" to R.id.confirm_order_time_dimension,
            "warningText" to R.id.confirm_order_warning_text,
            "progressStatus" to R.id.order_creating_progress_status
        )
        // Each binding is given its own name as text, so two bindings wired to each other's views
        // would show mismatched strings and fail here.
        texts.forEach { (name, id) ->
            binding<TextUi>(name).setValue(name)
            assertEquals(name, activity.findViewById<TextView>(id).text.toString())
        }
    }

    @Test
    fun buttonsReportClicksAndBackGoesBackWithoutListener() {
        val buttons = mapOf(
            "backButton" to R.id.confirm_order_back_button,
            "pickupDetailsButton" to R.id.confirm_order_pickup_details_button,
            "detailsButton" to R.id.confirm_order_details_button,
            "progressCancelButton" to R.id.order_creating_progress_cancel_button
        )
        val clicked = mutableListOf<Int>()
        // Every listener appends its view id, and clicks run in the same order. mapOf keeps
        // insertion order, so the lists match only if every binding drives its own view.
        buttons.forEach { (name, id) -> binding<ClickableUi>(name).setListener { clicked += id } }
        buttons.values.forEach { activity.findViewById<View>(it).performClick() }
        assertEquals(buttons.values.toList(), clicked)

        // With no listener set, the back button falls back to finishing the activity.
        binding<ClickableUi>("backButton").setListener(null)
        activity.findViewById<View>(R.id.confirm_order_back_button).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bindCallbackReachesTheMapAndDetailsPreDrawRunsOnce() {
        var map: MapController? = null
        // The map is checked right after bindCallback returns, so the callback must run at once
        // when the map already exists.
        activity.bindCallback { map = it }
        assertSame(activity.getMap(), map)

        val details = activity.findViewById<View>(R.id.confirm_order_details_button)
        // The first pre-draw sets detailsShown. After the flag is reset, a second pre-draw must
        // leave it false, which shows the listener runs only once.
        details.viewTreeObserver.dispatchOnPreDraw()
        assertTrue(activity.detailsShown)
        activity.detailsShown = false
        details.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(false, activity.detailsShown)
    }
}

/*
 * Shows the order confirmation screen over a map. onCreate sets the layout, applies the top inset
 * to the toolbar, binds the my-location button and links the pickup pin to the estimation content.
 * The view bindings are delegated properties built from view ids, and the map fragment is looked
 * up through the support fragment manager. onResume may schedule a one-time action on the details
 * button, and map callbacks wait until the map is ready.
 */
package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import com.lanviren.common.app.ui.ScreenUi
import com.lanviren.platform.android.binding.BackButtonBinding
import com.lanviren.platform.android.binding.ClickBinding
import com.lanviren.platform.android.binding.TextBinding
import com.lanviren.platform.android.binding.VisibilityBinding
import com.lanviren.taxi.android.presentation.TaxiMapFragment
import com.lanviren.taxi.android.util.ActivityUtils
import com.lanviren.taxi.android.util.LazyUtils
import com.lanviren.taxi.design.customviews.AnimatedPinView
import com.lanviren.taxi.map.api.MapController
import com.lanviren.taxi.passenger.app.PassengerActor
import com.lanviren.taxi.passenger.app.PassengerChildManager
import com.lanviren.taxi.passenger.presentation.order.confirm.ConfirmOrderView
import com.lanviren.taxi.passenger.view.base.BackButtonAdapter
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity
import com.lanviren.taxi.passenger.widget.DetailsButtonWidget
import com.lanviren.taxi.passenger.widget.InfoCardWidget
import com.lanviren.taxi.passenger.widget.PinWidget
import java.util.function.Consumer
import net.tirosa.passenger.R

class PassengerConfirmOrderActivity :
    PassengerBaseActivity<PassengerActor,
            PassengerChildManager,
            ScreenUi.Callback<*>>(),
    ConfirmOrderView {

    /**
     * Checked in onResume: while it is false and the details button is visible, every resume
     * schedules the pre-draw action again.
     */
    var detailsShown = false

    private val backButton by LazyUtils.create { BackButtonAdapter(BackButtonBinding(this, R.id.confirm_order_back_button), backButton()) }
    private val infoCard by LazyUtils.create { InfoCardWidget(this, R.id.confirm_order_info_card) }
    private val firstAddressLine by LazyUtils.create { TextBinding<TextView>(this, R.id.confirm_order_first_address_line) }
    private val secondAddressLine by LazyUtils.create { TextBinding<TextView>(this, R.id.confirm_order_second_address_line) }
    private val pickupPin by LazyUtils.create { PinWidget(this, R.id.pickup_location_pin) }
    private val timeValue by LazyUtils.create { TextBinding<TextView>(this, R.id.confirm_order_time_value) }
    private val timeDimension by LazyUtils.create { TextBinding<TextView>(this, R.id.confirm_order_time_dimension) }
    private val pickupDetailsButton by LazyUtils.create { ClickBinding<View>(this, R.id.confirm_order_pickup_details_button) }
    private val detailsButton by LazyUtils.create { DetailsButtonWidget(this, R.id.confirm_order_details_button) }
    private val warningText by LazyUtils.create { TextBinding<TextView>(this, R.id.confirm_order_warning_text) }
    private val progressContainer by LazyUtils.create { VisibilityBinding<View>(this, R.id.order_creating_progress_container) }
    private val progressStatus by LazyUtils.create { TextBinding<TextView>(this, R.id.order_creating_progress_status) }
    private val progressCancelButton by LazyUtils.create { ClickBinding<Button>(this, R.id.order_creating_progress_cancel_button) }
    /**
     * Resolved through supportFragmentManager by the map_fragment id, which comes from the layout
     * set in onCreate.
     */
    private val mapFragment by LazyUtils.create { supportFragmentManager.findFragmentById(R.id.map_fragment) as TaxiMapFragment }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.setContentLayout(this, R.layout.passenger_confirm_order)
        // The listener receives the top inset and applies it as the toolbar's top padding, keeping
        // the other three paddings, so the toolbar content sits below the status area.
        ActivityUtils.setOnTopInsetListener(this) { insetListenerTopValue ->
            val toolbar: View = findViewById(R.id.confirm_order_toolbar)
            toolbar.setPadding(toolbar.paddingLeft, insetListenerTopValue, toolbar.paddingRight, toolbar.paddingBottom)
        }

        // getMap is called only after setContentLayout, because the map fragment comes from that
        // layout.
        getMap().bindMyLocationButton(findViewById<ImageView>(R.id.confirm_order_my_location))

        val pickupEstimationContent = findViewById<View>(R.id.confirm_order_estimation_content)
        // The pin reports visibility changes of its content to this listener, which holds the
        // estimation content view.
        val pickupEstimationContentListener = EstimationContentVisibilityListener(pickupEstimationContent)
        findViewById<AnimatedPinView>(R.id.pickup_location_pin).setOnContentVisibilityListener(pickupEstimationContentListener)
    }

    override fun onResume() {
        super.onResume()
        val detailsButton = findViewById<View>(R.id.confirm_order_details_button)
        // Runs the action once the visible details button is about to be drawn
        if (!detailsShown && detailsButton.visibility == View.VISIBLE) {
            // The listener fires once before the next draw and then removes itself, so the action
            // does not repeat on later frames of this resume.
            OneShotPreDrawListener.add(detailsButton, DetailsButtonPreDrawAction(detailsButton, this, detailsButton))
        }
    }

    fun getMap(): TaxiMapFragment {
        return mapFragment
    }

    override fun bindCallback(callback: Consumer<MapController>) {
        // The callback does not run at once; it is handed to the map fragment to run when the map
        // is ready.
        getMap().doOnMapReady(callback)
    }
}

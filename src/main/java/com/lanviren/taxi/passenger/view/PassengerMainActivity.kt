/*
 * Implements MainUi for the passenger main screen by handing out widgets bound to views in the
 * passenger_main layout. onCreate sets that layout, registers a top-inset callback that pads the
 * side-menu drawer and toolbar, builds the side menu, and wires the my-location and open-menu
 * buttons. onResume schedules a one-shot pre-draw action on the bottom panel. Map requests are
 * forwarded to the map fragment found by id, and the nested adapter inflates button items for the
 * horizontal places list.
 */
package com.lanviren.taxi.passenger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.screen.Screen
import com.lanviren.core.presentation.view.ButtonUi
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.core.presentation.view.ListUi
import com.lanviren.core.presentation.view.TextUi
import com.lanviren.core.presentation.view.VisibleUi
import com.lanviren.platform.android.util.ActionClickListener
import com.lanviren.platform.android.util.recycler.adapter.ViewHolderFactory
import com.lanviren.platform.android.widget.ButtonWidget
import com.lanviren.platform.android.widget.TextWidget
import com.lanviren.platform.android.widget.ViewWidget
import com.lanviren.platform.android.widget.list.RecyclerWidget
import com.lanviren.platform.android.widget.list.SpacingItemDecoration
import com.lanviren.taxi.android.presentation.TaxiMapFragment
import com.lanviren.taxi.android.util.WindowInsetsHelper
import com.lanviren.taxi.common.map.MapController
import com.lanviren.taxi.passenger.app.PassengerApp
import com.lanviren.taxi.passenger.app.PassengerAppContext
import com.lanviren.taxi.passenger.presentation.screen.main.MainUi
import com.lanviren.taxi.passenger.presentation.screen.sidemenu.SideMenuUi
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity

import java.util.function.Consumer

import net.tirosa.passenger.R

class PassengerMainActivity : PassengerBaseActivity<PassengerApp, PassengerAppContext, Screen.Callback<*>>(), MainUi {

    /**
     * Each lazy widget is built on first access and binds to a view by id, so it should first be
     * read after onCreate has set the content layout.
     */
    private val chooseTimeButton by lazy {
        ButtonWidget<Button>(this, R.id.main_choose_time)
    }

    private val addCardView by lazy {
        AddCardButton(this, R.id.main_add_card)
    }

    private val demoView by lazy {
        ViewWidget<View>(this, R.id.main_demo_view)
    }

    private val deliveryButton by lazy {
        ButtonWidget<Button>(this, R.id.main_delivery_button)
    }

    private val setDropoffButton by lazy {
        ButtonWidget<Button>(this, R.id.main_set_dropoff_button)
    }

    /**
     * Places scroll horizontally in normal (non-reversed) order, and the decoration spaces items
     * using the size_S and size_L dimensions.
     */
    private val placesList by lazy {
        RecyclerWidget<RecyclerView, MainUi.PlaceView, MainUi.Place>(
            this,
            R.id.main_places,
            ButtonItemAdapter(),
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            true,
            SpacingItemDecoration(resources, R.dimen.size_S, R.dimen.size_L)
        )
    }

    private val bottomPanel by lazy {
        findViewById<View>(R.id.main_bottom_panel)
    }

    /**
     * Assigned in onCreate; calling getSideMenu before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sideMenu: SideMenu

    /**
     * Read only in onResume here; while it stays false, every resume with a visible bottom panel
     * adds another one-shot pre-draw listener.
     */
    var preDrawDone = false

    val mapFragment: TaxiMapFragment by lazy { supportFragmentManager.findFragmentById(R.id.map_fragment) as TaxiMapFragment }

    override fun getSetDropoffButton(): ButtonUi = setDropoffButton

    override fun getDeliveryButton(): ButtonUi = deliveryButton

    override fun getAddCardView(): ClickableUi = addCardView

    override fun getPlacesList(): ListUi<ListItem<MainUi.PlaceView, MainUi.Place>> = placesList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the base class already finished the activity during its onCreate, the layout and view
        // wiring are skipped.
        if (isFinishing) {
            return
        }
        WindowInsetsHelper.setContentLayout(this, R.layout.passenger_main)
        // The inset callback pads views that exist only after the layout is set on the previous
        // line, so these two calls cannot swap.
        WindowInsetsHelper.doOnTopInset(this, ::onWindowTopInset)

        sideMenu = SideMenu(this)
        // The map fragment drives the layout's my-location image instead of showing its own
        // button.
        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.main_my_location))
        findViewById<ImageButton>(R.id.main_open_side_menu).setOnClickListener(ActionClickListener(OpenSideMenuAction(this)))
    }

    override fun onResume() {
        super.onResume()
        val panel = bottomPanel
        if (!preDrawDone && panel.isVisible) {
            // Runs once, right before the visible bottom panel is next drawn
            OneShotPreDrawListener.add(panel, BottomPanelPreDrawAction(panel, panel, this))
        }
    }

    override fun getDemoView(): VisibleUi = demoView

    override fun getChooseTimeButton(): ButtonUi = chooseTimeButton

    override fun getSideMenu(): SideMenuUi = sideMenu

    override fun openUrl(url: String) {
        WindowInsetsHelper.openUrl(this, url)
    }

    override fun requestMap(callback: Consumer<MapController>) {
        mapFragment.requestMap(callback)
    }

    private fun onWindowTopInset(top: Int) {
        // setPadding replaces all four paddings, so a top inset of 48 gives the drawer (0, 48, 0,
        // 0), while updatePadding on the toolbar changes only its top and keeps its other
        // paddings.
        findViewById<FrameLayout>(R.id.side_menu_drawer).setPadding(0, top, 0, 0)
        findViewById<View>(R.id.main_toolbar)
            .updatePadding(top = top)
    }

    companion object {

        /**
         * Serves as the color that StyledTextHolder returns for every text style.
         */
        const val DEFAULT_VALUE = 0

    }

    class StyledTextHolder(
        view: View,
        @IdRes textId: Int
    ): TextWidget<TextView>(view, textId) {

        /**
         * Ignores the style and returns DEFAULT_VALUE, so all styles map to the same color value,
         * 0.
         */
        override fun getColor(style: TextUi.Style): Int {
            return DEFAULT_VALUE
        }

    }

    class ButtonItemAdapter : ViewHolderFactory {

        override fun create(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Inflates against the parent so the item gets the RecyclerView's layout params, but
            // does not attach it, because the RecyclerView attaches item views itself.
            return ButtonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.button_item, parent, false))
        }

        class ButtonViewHolder(
            view: View
        ): RecyclerView.ViewHolder(view), MainUi.PlaceView {

            /**
             * Binds the text widget to the button_item view inside this holder's item view.
             */
            val label: TextUi = StyledTextHolder(itemView, R.id.button_item)

        }
    }
}

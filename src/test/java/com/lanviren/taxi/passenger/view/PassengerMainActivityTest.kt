/*
 * Checks PassengerMainActivity. Saved places must lay out as a horizontal row of buttons, and the
 * action buttons must report clicks. The side menu must open, and a top inset must pad the drawer
 * and toolbar. URLs must open through ACTION_VIEW, and the map controller must be handed to
 * callers. The bottom panel's pre-draw action must run once and set the map's bottom padding.
 */
package com.lanviren.taxi.passenger.view

import android.content.Intent
import android.graphics.Insets
import android.net.Uri
import android.view.View
import android.view.WindowInsets
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.taxi.common.map.MapController
import com.lanviren.taxi.passenger.presentation.screen.main.MainUi
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassengerMainActivityTest {

    private val activity = Robolectric.buildActivity(PassengerMainActivity::class.java).setup().get()

    /**
     * Builds a place item whose bind casts the view to ButtonViewHolder and sets its label, so the
     * main places list must use that holder.
     */
    private fun place(name: String) = object : ListItem<MainUi.PlaceView, MainUi.Place> {
        override fun bind(view: MainUi.PlaceView) {
            (view as PassengerMainActivity.ButtonItemAdapter.ButtonViewHolder).label.setValue(name)
        }
    }

    @Test
    fun placesShowHorizontallyInButtonRows() {
        activity.getPlacesList().setValue(listOf(place("Home"), place("Work")))
        val list = activity.findViewById<RecyclerView>(R.id.main_places)
        // The width is fixed at exactly 1000px and the height left unspecified, then the list is
        // laid out so that child positions can be compared.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 1000, list.measuredHeight)

        assertEquals(LinearLayoutManager.HORIZONTAL, (list.layoutManager as LinearLayoutManager).orientation)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as Button }
        assertEquals(listOf("Home", "Work"), rows.map { it.text.toString() })
        // Every place row is inflated with the id button_item.
        assertTrue(rows.all { it.id == R.id.button_item })
        // The second button starts strictly after the first one's right edge, so some spacing must
        // lie between the buttons.
        assertTrue(rows[1].left > rows[0].right)
    }

    @Test
    fun buttonsReportClicks() {
        val buttons = mapOf<ClickableUi, Int>(
            activity.getSetDropoffButton() to R.id.main_set_dropoff_button,
            activity.getDeliveryButton() to R.id.main_delivery_button,
            activity.getChooseTimeButton() to R.id.main_choose_time,
            activity.getAddCardView() to R.id.main_add_card
        )
        assertClicksReported(activity, buttons)
    }

    @Test
    fun sideMenuOpensAndTopInsetPadsDrawerAndToolbar() {
        val drawer = activity.findViewById<View>(R.id.side_menu_drawer)
        activity.findViewById<View>(R.id.main_open_side_menu).performClick()
        // The drawer is checked through isDrawerOpenAfterSlide rather than at once, since opening
        // takes a slide.
        assertTrue(isDrawerOpenAfterSlide(drawer))

        // A 48px top inset must pad both the drawer and the toolbar by the same 48px.
        activity.findViewById<View>(android.R.id.content)
            .dispatchApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 48, 0, 0)).build())
        assertEquals(48, drawer.paddingTop)
        assertEquals(48, activity.findViewById<View>(R.id.main_toolbar).paddingTop)
    }

    @Test
    fun openUrlStartsViewIntent() {
        activity.openUrl("https://example.com/help")
        // openUrl starts an ACTION_VIEW intent whose data is the parsed url.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.com/help"), intent.data)
    }

    @Test
    fun requestMapHandsTheMapController() {
        var map: MapController? = null
        // The map is checked right after requestMap returns, so the callback must run at once and
        // get mapFragment itself.
        activity.requestMap { map = it }
        assertSame(activity.mapFragment, map)
    }

    @Test
    fun bottomPanelPreDrawActionRunsOnce() {
        val panel = activity.findViewById<View>(R.id.main_bottom_panel)
        // The first pre-draw sets preDrawDone and gives the map a bottom padding equal to the
        // panel's height.
        panel.viewTreeObserver.dispatchOnPreDraw()
        assertTrue(activity.preDrawDone)
        assertEquals(panel.height, activity.mapFragment.padding.bottom)

        activity.preDrawDone = false
        // After the flag is reset, a second pre-draw leaves it false, so the listener runs only
        // once.
        panel.viewTreeObserver.dispatchOnPreDraw()
        assertFalse(activity.preDrawDone)
    }
}

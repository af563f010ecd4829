/*
 * Exercises the trip screen under Robolectric. It checks that window insets pad the toolbar, the
 * SOS button and the drawer, and that the side-menu button opens the drawer. It checks that the
 * bottom sheet's peek height tracks the status block and matches the map's bottom padding, that
 * status colours follow the status type, and that the banner hides through an animation. The
 * remaining checks cover texts, buttons and three lists. Each test gets a fresh activity, reaches
 * its parts through the activity's accessor methods and reads the real views back by id. The main
 * looper is idled wherever results appear only after queued work runs.
 */
package com.lanviren.taxi.passenger.view

import android.graphics.Insets
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.core.presentation.view.TextUi
import com.lanviren.data.ItemModel
import com.lanviren.taxi.design.color.ColorScheme
import com.lanviren.taxi.passenger.presentation.screen.trip.TripScreen
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PassengerTripActivityTest {

    private val activity = Robolectric.buildActivity(PassengerTripActivity::class.java).setup().get()

    @Test
    fun statusBarHeightPadsTopViewsAndSideMenuButtonOpensMenu() {
        val sos = activity.findViewById<View>(R.id.sos_button)
        // The margin is read before insets arrive so the check below can require the inset to be
        // added to it; a layout margin of 16 would have to become 40 with a 24-pixel top inset.
        val margin = (sos.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        activity.findViewById<View>(android.R.id.content)
            .dispatchApplyWindowInsets(WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build())
        assertEquals(24, activity.findViewById<View>(R.id.trip_toolbar).paddingTop)
        assertEquals(margin + 24, (sos.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
        val drawer = activity.findViewById<View>(R.id.side_menu_drawer)
        assertEquals(24, drawer.paddingTop)

        activity.findViewById<View>(R.id.trip_info_side_menu_button).performClick()
        // The drawer's open state settles only after its slide, so the helper idles the looper and
        // forces computeScroll before asking.
        assertTrue(isDrawerOpenAfterSlide(drawer))
    }

    @Test
    fun sheetPeekHeightFollowsStatusBlockAndSetVisibleHidesIt() {
        val sheet = activity.findViewById<View>(R.id.trip_info_container)
        val behavior = BottomSheetBehavior.from(sheet)
        val status = activity.findViewById<View>(R.id.trip_info_status_container)
        // The expected peek height is the status block's height plus its bottom margin plus this
        // base value; for example 120 + 8 + 64 = 192.
        val peek = activity.resources.getDimensionPixelOffset(R.dimen.trip_bottom_sheet_peek_height)
        // This is computed before the sheet is shown, so the assertion relies on the status block
        // keeping its height once the sheet becomes visible.
        val statusHeight = status.height + (status.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        activity.tripInfoContainer().setVisible(true)
        // Idling runs the queued layout and peek update before peekHeight is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(status.height > 0)
        assertEquals(statusHeight + peek, behavior.peekHeight)
        // The map fragment's bottom padding must equal the same total as the sheet's peek height.
        assertEquals(statusHeight + peek, activity.supportFragmentManager.findFragmentById(R.id.map_fragment)
            .let { (it as com.lanviren.taxi.android.presentation.TaxiMapFragment).padding.bottom })

        activity.tripInfoContainer().setVisible(false)
        shadowOf(Looper.getMainLooper()).idle()
        // Hiding the sheet makes it GONE, puts the behaviour in STATE_HIDDEN and also hides the
        // side-menu button.
        assertEquals(View.GONE, sheet.visibility)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.trip_info_side_menu_button).visibility)
    }

    @Test
    fun statusBannerRecoloursByTypeAndSlidesDownWhenHidden() {
        val scheme = ColorScheme.of(activity)
        val title = activity.findViewById<TextView>(R.id.trip_info_status_title)
        val subtitle = activity.findViewById<TextView>(R.id.trip_info_status_subtitle)
        // Each status type maps to one colour, applied to both title and subtitle: INFO uses shade
        // 6 of the primary palette, while SUCCESS and ERROR use the scheme's own colours.
        mapOf(
            TripScreen.StatusType.INFO to scheme.primary.shade(6),
            TripScreen.StatusType.SUCCESS to scheme.success(),
            TripScreen.StatusType.ERROR to scheme.error()
        ).forEach { (type, color) ->
            activity.statusBackground().setType(type)
            assertEquals(color, title.currentTextColor)
            assertEquals(color, subtitle.currentTextColor)
        }

        val banner = activity.findViewById<View>(R.id.trip_info_status_container)
        activity.statusContainer().setVisible(false)
        // Hiding starts the container's hideAnimation instead of hiding the banner at once.
        assertEquals(activity.statusContainer().hideAnimation, banner.animation)
        // A start time of 0 and a transformation time far beyond any duration drive the animation
        // to its end without real frames; only then is the banner expected to be GONE.
        banner.animation.setStartTime(0)
        banner.animation.getTransformation(Long.MAX_VALUE / 2, android.view.animation.Transformation())
        assertEquals(View.GONE, banner.visibility)
        activity.statusContainer().setVisible(true)
        // Showing again must make the banner visible at once, with no animation step run.
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun textsShowWhatTheyAreGivenAndButtonsReportClicks() {
        // Each accessor is paired with the view it must write to; the helper sets "text <id>" and
        // reads that text back from the view.
        val texts = mapOf<TextUi, Int>(
            activity.driverName() to R.id.trip_info_driver_name,
            activity.driverRating() to R.id.trip_info_driver_rating,
            activity.companyName() to R.id.trip_info_company_name,
            activity.carModel() to R.id.trip_info_driver_car_model,
            activity.carColor() to R.id.trip_info_driver_car_color,
            activity.carNumber() to R.id.trip_info_driver_car_number,
            activity.tipsTitle() to R.id.trip_info_tips_info_title,
            activity.tipsSubtitle() to R.id.trip_info_tips_info_subtitle,
            activity.destinationTitle() to R.id.trip_info_destination_title,
            activity.destinationSubtitle() to R.id.trip_info_destination_subtitle,
            activity.statusTitle() to R.id.trip_info_status_title,
            activity.orderProgressStatus() to R.id.order_creating_progress_status
        )
        assertTextsShown(activity, texts)
        // assertSame requires this exact drawable instance to reach the ImageView.
        val photo = ColorDrawable(0xFF00897B.toInt())
        activity.driverAvatar().setValue(photo)
        assertSame(photo, activity.findViewById<ImageView>(R.id.trip_info_driver_avatar).drawable)

        val buttons = mapOf<ClickableUi, Int>(
            activity.driverCallButton() to R.id.trip_info_call,
            activity.driverMessageButton() to R.id.trip_info_message,
            activity.changeTips() to R.id.trip_info_tips_info_change_tips,
            activity.addCard() to R.id.trip_info_add_card_button,
            activity.orderProgressCancel() to R.id.order_creating_progress_cancel_button,
            activity.sos() to R.id.sos_button
        )
        assertClicksReported(activity, buttons)
    }

    @Test
    fun operationsTipsAndMessagesListsShowTheirItems() {
        // Each operation name becomes an item that sets its holder's title, so the rows must read
        // the names in the given order.
        activity.operations().setValue(listOf("Wait", "Pay").map { name ->
            item<TripScreen.OperationItem, ItemModel> { (it as PassengerTripActivity.OperationViewHolder).titleHolder.setValue(name) }
        })
        val operations = layOut(activity.findViewById(R.id.passenger_trip_info_operations))
        assertEquals(listOf("Wait", "Pay"), operations.map { it.findViewById<TextView>(R.id.trip_info_operation_title).text.toString() })

        activity.tips().setValue(listOf("5%", "10%").map { tip ->
            item<TripScreen.TipItem, ItemModel> { (it as PassengerTripActivity.TipsInfoView.TipChipViewHolder).chipTextHolder.setValue(tip) }
        })
        // Each tip chip row must itself be a Button, or the cast fails.
        val chips = layOut(activity.findViewById(R.id.trip_info_tips_info_chips)).map { it as Button }
        assertEquals(listOf("5%", "10%"), chips.map { it.text.toString() })
        // background.current is the drawable active for the current state, so selecting the chip
        // must switch it.
        val unselected = chips[0].background.current
        chips[0].isSelected = true
        assertNotEquals(unselected, chips[0].background.current)

        // Message items bind nothing; both rows must still be button_item views.
        activity.statusMessages().setValue(listOf(item<Any, Any> { }, item<Any, Any> { }))
        val messages = layOut(activity.findViewById(R.id.trip_info_status_messages_list))
        assertEquals(2, messages.size)
        assertTrue(messages.all { it.id == R.id.button_item })
    }
}

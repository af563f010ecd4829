/*
 * Shows the passenger's trip screen and satisfies TripScreen by handing the presentation layer
 * wrappers around the views of the passenger_trip layout. onCreate sets the layout, shifts top
 * widgets below the status bar, builds the side menu and wires the map's location button.
 * TripInfoSheetView owns the bottom sheet: it keeps the peek height and the map's bottom padding
 * in step with the status block and the sheet's visibility. TripInfoStatusView recolours its text
 * by status type and slides out when hidden. The nested factories inflate row views for the
 * operations list, the tip chips and the status message buttons.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import b.f.d.y.f0.ViewUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip

import com.lanviren.android.ui.adapter.holder.factory.SimpleViewHolderFactory
import com.lanviren.android.ui.adapter.holder.factory.ViewHolderFactory
import com.lanviren.android.ui.view.ButtonWrapper
import com.lanviren.android.ui.view.ImageWrapper
import com.lanviren.android.ui.view.TextWrapper
import com.lanviren.android.ui.view.ViewWrapper
import com.lanviren.android.ui.view.list.ListWrapper
import com.lanviren.android.ui.view.list.RecyclerWrapper
import com.lanviren.android.ui.view.list.SpaceItemDecoration
import com.lanviren.core.items.ButtonItem
import com.lanviren.core.ui.screen.Screen
import com.lanviren.data.ItemModel
import com.lanviren.taxi.android.presentation.TaxiMapFragment
import com.lanviren.taxi.android.util.SimpleAnimationListener
import com.lanviren.taxi.android.util.getStatusBarHeight
import com.lanviren.taxi.android.util.setContentLayout
import com.lanviren.taxi.android.util.viewLazy
import com.lanviren.taxi.common.map.MapController
import com.lanviren.taxi.design.StateDrawableBuilder
import com.lanviren.taxi.design.color.ColorScheme
import com.lanviren.taxi.design.color.StateColors
import com.lanviren.taxi.design.drawable.StateListDrawableBuilder
import com.lanviren.taxi.passenger.application.PassengerAppManager
import com.lanviren.taxi.passenger.application.PassengerApplication
import com.lanviren.taxi.passenger.presentation.screen.trip.TripScreen
import com.lanviren.taxi.passenger.view.base.PassengerBaseActivity
import com.lanviren.taxi.passenger.widget.status.StatusBackgroundView

import java.util.function.Consumer

import net.tirosa.passenger.R

class PassengerTripActivity :
    PassengerBaseActivity<PassengerApplication, PassengerAppManager, Screen.Host<*>>(), TripScreen {
    /**
     * Each field wraps one view of the layout by id; the TripScreen accessors below return these
     * same objects.
     */
    private val sosButton by viewLazy { SosButton(this, R.id.sos_button) }
    private val progressContainer by viewLazy {
        ViewWrapper<View>(this, R.id.order_creating_progress_container)
    }
    private val progressStatus by viewLazy {
        TextWrapper<TextView>(this, R.id.order_creating_progress_status)
    }
    private val progressCancelButton by viewLazy {
        ButtonWrapper<Button>(this, R.id.order_creating_progress_cancel_button)
    }
    private val tripInfoStatus by viewLazy {
        TripInfoStatusView(this, R.id.trip_info_status_container)
    }
    private val tripInfoSheet by viewLazy {
        // The sheet gets the map fragment and the side menu button so that its state changes can
        // repad the map and pass the button to ViewUtils.setVisible.
        TripInfoSheetView(this, R.id.trip_info_container, mapFragment, sideMenuButton)
    }
    /**
     * These four are owned by the sheet wrapper, so reaching any of them first builds
     * tripInfoSheet.
     */
    private val driverInfo by viewLazy { tripInfoSheet.driverInfo }
    private val tipsInfo by viewLazy { tripInfoSheet.tipsInfo }
    private val addCardInfo by viewLazy { tripInfoSheet.addCardInfo }
    private val destinationInfo by viewLazy { tripInfoSheet.destinationInfo }
    /**
     * Assigned in onCreate; calling sideMenuView() before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sideMenu: SideMenu
    private val sideMenuButton by viewLazy {
        findViewById<ImageButton>(R.id.trip_info_side_menu_button)
    }
    private val mapFragment by viewLazy {
        // The cast fails with an exception if the map_fragment slot is empty or holds another
        // fragment type.
        supportFragmentManager.findFragmentById(R.id.map_fragment) as TaxiMapFragment
    }

    /**
     * Every accessor returns an existing wrapper, either a field above or one nested in the sheet
     * or status views; none of them creates views.
     */
    override fun destinationSubtitle() = destinationInfo.destinationSubtitle
    override fun statusContainer() = tripInfoStatus
    override fun statusMessages() = tripInfoStatus.messagesHolder
    override fun driverAvatar() = driverInfo.avatarView
    override fun driverContainer() = driverInfo
    override fun tipsTitle() = tipsInfo.titleView
    override fun tipsSubtitle() = tipsInfo.subtitleView
    override fun changeTips() = tipsInfo.changeTipsButton
    override fun tipsContainer() = tipsInfo
    override fun carModel() = driverInfo.carModelView
    override fun orderProgressCancel() = progressCancelButton
    override fun driverName() = driverInfo.nameView
    override fun driverRating() = driverInfo.ratingView
    override fun tripInfoContainer() = tripInfoSheet
    override fun driverMessageButton() = driverInfo.messageButton
    override fun sos() = sosButton
    override fun carColor() = driverInfo.carColorView
    override fun orderProgressStatus() = progressStatus
    override fun sideMenuView() = sideMenu
    override fun companyName() = driverInfo.companyView
    override fun orderProgress() = progressContainer
    override fun operations() = tripInfoSheet.operationsHolder
    override fun statusSubtitle() = tripInfoStatus.subtitleHolder
    override fun destinationTitle() = destinationInfo.destinationTitle
    override fun addCard() = addCardInfo.addCardButton
    override fun addCardContainer() = addCardInfo
    override fun destinationContainer() = destinationInfo
    override fun tips() = tipsInfo.chipsHolder
    override fun statusBackground() = tripInfoStatus.backgroundView
    override fun carNumber() = driverInfo.carNumberView
    override fun driverCallButton() = driverInfo.callButton
    override fun statusTitle() = tripInfoStatus.titleHolder
    /**
     * Hands the callback straight to the map fragment, which calls it once its map is ready.
     */
    override fun getMapAsync(callback: Consumer<MapController>) {
        mapFragment.getMapAsync(callback)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Must come before the lookups below, which search this layout by id.
        setContentLayout(R.layout.passenger_trip)
        // Pushes the top widgets below the status bar. The SOS margin is added to rather than set,
        // so with height 24 and a layout margin of 16 the result is 40. A second run of this
        // callback would add the height again.
        getStatusBarHeight { height ->
            findViewById<View>(R.id.trip_toolbar).apply {
                setPadding(paddingLeft, height, paddingRight, paddingBottom)
            }
            findViewById<View>(R.id.sos_button).run {
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin += height
                layoutParams = params
            }
            findViewById<FrameLayout>(R.id.side_menu_drawer)
                .setPadding(0, height, 0, 0)
        }
        // Created only after the layout exists, since it is built from this activity.
        sideMenu = SideMenu(this)

        sideMenuButton.setOnClickListener(SideMenuButtonClickListener(this))
        // The map fragment uses this image view as its my-location control instead of a button of
        // its own.
        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.trip_info_my_location))
    }

    /**
     * Row of the operations list. Both wrappers are built through lazy, on first access, from
     * views inside the row.
     */
    class OperationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), TripScreen.OperationItem {
        val titleHolder: TextWrapper<TextView> by lazy {
            TextWrapper<TextView>(itemView, R.id.trip_info_operation_title)
        }
        val hintHolder: OperationHintView by lazy {
            OperationHintView(itemView, R.id.trip_info_operation_hint)
        }
    }

    class OperationAdapterFactory : ViewHolderFactory {
        /**
         * viewType is ignored because every row has the same layout. attachToRoot is false because
         * RecyclerView attaches rows itself.
         */
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            OperationViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.passenger_trip_info_operation_item,
                    parent,
                    false
                )
            )
    }

    /**
     * Groups the driver and car views, all looked up inside the passed view. The rating uses the
     * RatingView subtype but is exposed as a plain TextWrapper.
     */
    class DriverInfoView(view: View, id: Int) : ViewWrapper<View>(view, id) {
        val carModelView = TextWrapper<TextView>(view, R.id.trip_info_driver_car_model)
        val carColorView = TextWrapper<TextView>(view, R.id.trip_info_driver_car_color)
        val carNumberView = TextWrapper<TextView>(view, R.id.trip_info_driver_car_number)
        val avatarView = ImageWrapper<ImageView>(view, R.id.trip_info_driver_avatar)
        val ratingView: TextWrapper<TextView> = RatingView(view, R.id.trip_info_driver_rating)
        val callButton = ButtonWrapper<Button>(view, R.id.trip_info_call)
        val messageButton = ButtonWrapper<Button>(view, R.id.trip_info_message)
        val nameView = TextWrapper<TextView>(view, R.id.trip_info_driver_name)
        val companyView = TextWrapper<TextView>(view, R.id.trip_info_company_name)
    }

    class DestinationView(view: View, id: Int) : ViewWrapper<View>(view, id) {
        val destinationTitle = TextWrapper<TextView>(view, R.id.trip_info_destination_title)
        val destinationSubtitle = TextWrapper<TextView>(view, R.id.trip_info_destination_subtitle)
    }

    class AddCardView(view: View, id: Int) : ViewWrapper<View>(view, id) {

        val addCardButton = ButtonWrapper<Button>(view, R.id.trip_info_add_card_button)
    }

    /**
     * Tip section of the sheet: a title, a subtitle, a change button and a horizontal row of
     * selectable tip chips.
     */
    class TipsInfoView(view: View, id: Int) : ViewWrapper<View>(view, id) {
        val titleView = TextWrapper<TextView>(view, R.id.trip_info_tips_info_title)
        val subtitleView = TextWrapper<TextView>(view, R.id.trip_info_tips_info_subtitle)
        val changeTipsButton = ButtonWrapper<TextView>(
            view,
            R.id.trip_info_tips_info_change_tips
        )
        /**
         * Horizontal, non-reversed list. Item spacing is taken from the size_S and size_L
         * dimensions.
         */
        val chipsHolder =
            RecyclerWrapper<RecyclerView, TripScreen.TipItem, ItemModel>(
                view,
                R.id.trip_info_tips_info_chips,
                TipChipAdapterFactory(),
                LinearLayoutManager(
                    view.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                ),
                itemSpace = SpaceItemDecoration(view.resources, R.dimen.size_S, R.dimen.size_L)
            )

        class TipChipAdapterFactory : ViewHolderFactory {
            // The inflated root is cast to Button, so the tip chip layout's root must be a Button
            // or this throws ClassCastException.
            override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                TipChipViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.passenger_trip_tip_chip,
                            parent,
                            false
                        ) as Button
                )
        }

        class TipChipViewHolder(itemView: Button) :
            RecyclerView.ViewHolder(itemView), TripScreen.TipItem {

            /**
             * chipHolder searches for tip_chip inside the row, while chipTextHolder wraps the row
             * view itself.
             */
            val chipHolder by lazy {
                TextWrapper<Chip>(itemView.findViewById(R.id.tip_chip))
            }
            val chipTextHolder by lazy {
                TextWrapper(itemView)
            }

            /**
             * Builds the chip background in code as a state list. The selected look is added
             * first, before the per-state entries.
             */
            init {
                val context = itemView.context
                val selector: StateDrawableBuilder<Drawable, StateListDrawable> = StateListDrawableBuilder()
                val radius = context.resources.getDimension(R.dimen.size_M)
                // GradientDrawable.cornerRadii takes eight values, an x and a y radius for each
                // corner, so filling all of them with one radius rounds every corner evenly.
                val radii = FloatArray(8) { radius }
                val strokeWidth = context.resources.getDimensionPixelSize(R.dimen.contour_size_S)

                val selectedFill = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ColorScheme.of(context).primary.shade(6))
                    cornerRadii = radii
                }
                val selectedStroke = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(strokeWidth, ColorScheme.of(context).primary.shade(4))
                    cornerRadii = radii
                }
                // The stroke layer is listed second, so it is drawn over the fill and the border
                // stays visible.
                selector.add(LayerDrawable(arrayOf(selectedFill, selectedStroke)), selected = true)

                // On SDK_INT 21 and up, GradientDrawable.setColor accepts a ColorStateList, so a
                // single drawable follows the accent state colours.
                if (Build.VERSION.SDK_INT >= 21) {
                    val background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(StateColors.accent.backgroundColors(context))
                        cornerRadii = radii
                    }
                    selector.add(LayerDrawable(arrayOf(background)))
                } else {
                    // No state colors for drawables here, so every state gets its own drawable
                    val disabled = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ColorScheme.of(context).primary.shade(6))
                        cornerRadii = radii
                    }
                    selector.add(disabled, enabled = false)
                    val pressed = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ColorScheme.of(context).neutral().shade(1))
                        cornerRadii = radii
                    }
                    selector.add(pressed, pressed = true)
                    val focused = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ColorScheme.of(context).neutral().shade(2))
                        cornerRadii = radii
                    }
                    selector.add(focused, focused = true)
                    val normal = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        setColor(ColorScheme.of(context).primary.shade(6))
                        cornerRadii = radii
                    }
                    // Normal is added last, carrying only the enabled=true condition.
                    selector.add(normal, enabled = true)
                }

                // The text colour also comes from the accent state colours, so text and background
                // react to the same states.
                itemView.background = selector.build()
                itemView.setTextColor(StateColors.accent.textColor(itemView.context))
            }
        }
    }

    /**
     * Wraps the trip info bottom sheet. BottomSheetBehavior.from throws IllegalArgumentException
     * unless the view sits in a CoordinatorLayout with a bottom sheet behavior.
     */
    class TripInfoSheetView(
        activity: Activity,
        id: Int,
        private val mapFragment: TaxiMapFragment,
        private val sideMenuButton: View
    ) : ViewWrapper<View>(activity, id) {

        /**
         * The status container inside the sheet, whose height feeds the peek height.
         */
        private val tripStatusView = view.findViewById<View>(R.id.trip_info_status_container)
        private val arrowView: ImageView = view.findViewById(R.id.trip_info_arrow)

        private val sheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

        val driverInfo = DriverInfoView(view, R.id.trip_info_driver_container)
        val tipsInfo = TipsInfoView(view, R.id.trip_info_tips_info_container)

        val addCardInfo = AddCardView(view, R.id.trip_info_add_card_container)
        val destinationInfo = DestinationView(view, R.id.trip_info_destination_container)
        /**
         * Built through lazy on first access, with OperationAdapterFactory supplying the rows.
         */
        val operationsHolder by lazy {
            RecyclerWrapper<RecyclerView, TripScreen.OperationItem, ItemModel>(
                view,
                R.id.passenger_trip_info_operations,
                OperationAdapterFactory()
            )
        }
        /**
         * Kept as fields so that setVisible can remove a pending post; removeCallbacks only
         * matches the same Runnable instance.
         */
        private val hideSheetRunnable = Runnable {
            setSheetExpanded(false)
        }
        private val showSheetRunnable = Runnable {
            setSheetExpanded(true)
        }

        /**
         * The !! throws NullPointerException at construction if the drawable resource cannot be
         * loaded.
         */
        private val swipeUpDrawable = ContextCompat.getDrawable(
            activity,
            R.drawable.ic_swipe_up
        )!!
        private val swipeDownDrawable = ContextCompat.getDrawable(
            activity,
            R.drawable.ic_swipe_down
        )!!

        init {
            // The status block's height is known only after layout, so the peek height is
            // recomputed on every layout change. The bottom and oldBottom values are not read.
            view.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                updatePeekHeight()
            }
            val bottomSheetCallback = TripInfoSheetCallback(this)
            sheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        }

        /**
         * true gives a non-hideable sheet resting collapsed at its peek height; false makes it
         * hideable and hides it. isHideable is set first because the behavior only accepts
         * STATE_HIDDEN on a hideable sheet.
         */
        fun setSheetExpanded(expanded: Boolean) {
            sheetBehavior.isHideable = !expanded
            sheetBehavior.state =
                if (expanded) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_HIDDEN
                }
            updatePeekHeight()
            ViewUtils.setVisible(sideMenuButton, expanded)
        }

        /**
         * For example, a visible status block 120 px tall with a 16 px bottom margin, plus a peek
         * dimension of 80, gives a peek height of 216 and a map bottom padding of 216. When the
         * sheet is not visible, the behavior and the map both get 0.
         */
        fun updatePeekHeight() {
            val statusHeight = if (tripStatusView.visibility == View.VISIBLE && view.visibility == View.VISIBLE) {
                tripStatusView.height +
                        ((tripStatusView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            } else {
                0
            }
            val peekHeight = statusHeight +
                    view.resources.getDimensionPixelOffset(R.dimen.trip_bottom_sheet_peek_height)

            sheetBehavior.peekHeight = if (view.visibility == View.VISIBLE) peekHeight else 0

            mapFragment.setMapPadding(0, 0, 0, sheetBehavior.peekHeight)
        }

        /**
         * Both pending runnables are cleared before posting one, so quick toggles leave only the
         * last requested state. Posting defers the sheet state change to a later pass of the UI
         * thread's message queue.
         */
        override fun setVisible(visible: Boolean) {
            ViewUtils.setVisible(view, visible)
            view.removeCallbacks(hideSheetRunnable)
            view.removeCallbacks(showSheetRunnable)
            view.post(if (visible) showSheetRunnable else hideSheetRunnable)
        }
    }

    /**
     * Status banner above the sheet. Showing is immediate, and hiding slides it down.
     */
    class TripInfoStatusView(activity: Activity, id: Int) : ViewWrapper<View>(activity, id) {

        /**
         * Built once and reused for every hide.
         */
        val hideAnimation: Animation = TripInfoStatusAnimation(view)
        val titleView: TextView = view.findViewById(R.id.trip_info_status_title)
        val subtitleView: TextView = view.findViewById(R.id.trip_info_status_subtitle)

        val backgroundView = StatusBackgroundView(view, R.id.trip_info_status_background)
        val titleHolder = TextWrapper(titleView)
        val subtitleHolder = TextWrapper(subtitleView)

        /**
         * Built through lazy on first access, using ButtonItemAdapterFactory for the rows.
         */
        val messagesHolder by lazy {
            ListWrapper<Any>(
                activity,
                R.id.trip_info_status_messages_list,
                ButtonItemAdapterFactory(),
                0,
                itemSpace = SpaceItemDecoration(view.resources, R.dimen.size_S, R.dimen.size_L)
            )
        }

        init {
            // The when covers every StatusType, so both texts always get a colour: primary shade 6
            // for INFO, success for SUCCESS and error for ERROR.
            backgroundView.onTypeChanged = { type ->
                val style = ColorScheme.of(view.context)
                val color = when (type) {
                    TripScreen.StatusType.INFO -> style.primary.shade(6)
                    TripScreen.StatusType.SUCCESS -> style.success()
                    TripScreen.StatusType.ERROR -> style.error()
                }
                titleView.setTextColor(color)
                subtitleView.setTextColor(color)
            }
        }


        /**
         * clearAnimation cancels a hide that is still running, so a banner shown mid-slide jumps
         * back into place. Hiding is left to the animation and its listener.
         */
        override fun setVisible(visible: Boolean) {
            if (visible) {
                view.clearAnimation()
                ViewUtils.setVisible(view, true)
            } else {
                view.startAnimation(hideAnimation)
            }
        }

        /**
         * Slides the view down by its own height over 500 ms.
         */
        class TripInfoStatusAnimation(view: View) : Animation() {
            private var height = 0

            init {
                setAnimationListener(
                    SimpleAnimationListener(StatusAnimationStartAction, StatusAnimationEndAction(view))
                )
                interpolator = AccelerateInterpolator()
                duration = 500
            }

            override fun applyTransformation(f: Float, transformation: Transformation?) {
                // The fraction passed in has already gone through AccelerateInterpolator, which
                // squares the elapsed time. Halfway through, with a height of 120, the fraction is
                // 0.25 and the offset is 30 px.
                transformation?.matrix?.setTranslate(0f, height * f)
            }

            /**
             * Android passes the animated view's size here before the first frame; storing the
             * height makes the slide end exactly one view height lower.
             */
            override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
                super.initialize(width, height, parentWidth, parentHeight)
                this.height = height
            }
        }
    }

    class ButtonItemAdapterFactory : SimpleViewHolderFactory {
        /**
         * Unlike the other factories, this one takes no view type and inflates every row from
         * button_item.
         */
        override fun create(parent: ViewGroup): RecyclerView.ViewHolder =
            ButtonItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.button_item,
                        parent,
                        false
                    )
            )

        class ButtonItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView), ButtonItem {

            // A plain view looked up once, when the holder is built; it is not wrapped.
            val buttonHolder = itemView.findViewById<View>(R.id.button_item)
        }
    }
}

package com.lanviren.taxi.passenger.presentation.screen.trip

import app.taxi.android.ui.view.ImageViewWrapper
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ButtonUi
import com.lanviren.core.presentation.view.ClickableUi
import com.lanviren.core.presentation.view.ListUi
import com.lanviren.core.presentation.view.TextUi
import com.lanviren.core.presentation.view.VisibleUi
import com.lanviren.data.ItemModel
import com.lanviren.taxi.common.map.MapController
import com.lanviren.taxi.passenger.presentation.screen.sidemenu.SideMenuUi
import java.util.function.Consumer

/** The trip screen: the status banner, the trip info sheet over the map, the order progress and the SOS button. */
interface TripScreen {
    fun statusContainer(): VisibleUi
    fun statusBackground(): StatusBackground
    fun statusTitle(): TextUi
    fun statusSubtitle(): TextUi
    fun statusMessages(): ListUi<ListItem<Any, Any>>
    fun tripInfoContainer(): VisibleUi
    fun driverContainer(): VisibleUi
    fun driverAvatar(): ImageViewWrapper<*>
    fun driverName(): TextUi
    fun driverRating(): TextUi
    fun driverCallButton(): ButtonUi
    fun driverMessageButton(): ButtonUi
    fun companyName(): TextUi
    fun carModel(): TextUi
    fun carColor(): TextUi
    fun carNumber(): TextUi
    fun operations(): ListUi<ListItem<OperationItem, ItemModel>>
    fun tipsContainer(): VisibleUi
    fun tipsTitle(): TextUi
    fun tipsSubtitle(): TextUi
    fun changeTips(): ButtonUi
    fun tips(): ListUi<ListItem<TipItem, ItemModel>>
    fun destinationContainer(): VisibleUi
    fun destinationTitle(): TextUi
    fun destinationSubtitle(): TextUi
    fun addCardContainer(): VisibleUi
    fun addCard(): ButtonUi
    fun orderProgress(): VisibleUi
    fun orderProgressStatus(): TextUi
    fun orderProgressCancel(): ButtonUi
    fun sos(): ClickableUi
    fun sideMenuView(): SideMenuUi

    /** Hands the callback the map once it is ready. */
    fun getMapAsync(callback: Consumer<MapController>)

    /** A row of the operations list. */
    interface OperationItem

    /** A tip chip. */
    interface TipItem

    /** The status banner's background, coloured by the status type. */
    interface StatusBackground : VisibleUi {
        fun setType(type: StatusType)
    }

    enum class StatusType { INFO, SUCCESS, ERROR }
}

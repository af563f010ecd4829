package com.lanviren.taxi.passenger.presentation.order.confirm

import com.lanviren.taxi.map.api.MapController
import java.util.function.Consumer

/** The confirm order screen. */
interface ConfirmOrderView {
    /** Hands the callback the map once it is ready. */
    fun bindCallback(callback: Consumer<MapController>)
}

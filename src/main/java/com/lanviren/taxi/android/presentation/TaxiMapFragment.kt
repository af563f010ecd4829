package com.lanviren.taxi.android.presentation

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lanviren.taxi.common.map.MapController
import java.util.function.Consumer
import net.tirosa.passenger.R

/**
 * Stand-in for the map: the map renderer is not part of this build. The fragment shows a plain
 * view where the map would be drawn, and is itself the MapController it hands to its callers once
 * its view exists. It keeps the padding and the my-location button it is given.
 */
class TaxiMapFragment : Fragment(), MapController {
    val padding = Rect()
    var myLocationButton: ImageView? = null
        private set
    private val waiting = mutableListOf<Consumer<in MapController>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundResource(R.color.map_placeholder) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        waiting.forEach { it.accept(this) }
        waiting.clear()
    }

    /** Hands the callback the map now if its view exists, else once it does. */
    fun requestMap(callback: Consumer<in MapController>) {
        if (view != null) callback.accept(this) else waiting += callback
    }

    fun doOnMapReady(callback: Consumer<in MapController>) = requestMap(callback)

    fun getMapAsync(callback: Consumer<in MapController>) = requestMap(callback)

    fun bindMyLocationButton(button: ImageView) {
        myLocationButton = button
    }

    fun setMyLocationButton(button: ImageView) = bindMyLocationButton(button)

    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) = padding.set(left, top, right, bottom)
}

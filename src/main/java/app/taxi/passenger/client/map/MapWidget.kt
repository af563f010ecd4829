package app.taxi.passenger.client.map

import app.taxi.android.ui.widget.ViewWidget
import com.google.android.gms.maps.MapView

/** The trip's map. */
class MapWidget(view: MapView) : ViewWidget<MapView>(view)

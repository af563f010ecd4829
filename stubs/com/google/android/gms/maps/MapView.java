/*
 * Stand-in for Google Maps' MapView (not served; a map renderer): a plain view in the map
 * placeholder colour where the map would be drawn.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.tirosa.passenger.R;

public class MapView extends FrameLayout {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.map_placeholder);
    }
}

/*
 * Builds, on first request, the first address line widget of one waypoint row from that row's
 * view.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import app.taxi.android.ui.widget.TextWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.tirosa.passenger.R;

public final class WaypointFirstLineInitializer extends
    Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {

    /**
     * The waypoint row's root view, kept so that invoke can bind inside it later.
     */
    public final View itemView;

    public WaypointFirstLineInitializer(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public TextWidget<TextView> invoke() {
        return new TextWidget<TextView>(itemView, R.id.trip_info_waypoint_address_first_line);
    }

}

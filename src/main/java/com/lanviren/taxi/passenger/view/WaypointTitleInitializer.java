/*
 * Builds, on first request, the title text widget of one waypoint row from the view of that row.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import app.taxi.android.ui.widget.TextWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.tirosa.passenger.R;

public final class WaypointTitleInitializer extends
    Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
    /**
     * The waypoint row's root view; each holder passes its own, so widgets are never shared across
     * rows.
     */
    public final View itemView;

    public WaypointTitleInitializer(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public TextWidget<TextView> invoke() {
        return new TextWidget<TextView>(
            itemView,
            R.id.trip_info_waypoint_title);
    }

}

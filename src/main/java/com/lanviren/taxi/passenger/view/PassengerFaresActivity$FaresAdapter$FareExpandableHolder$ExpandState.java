/*
 * Whether an expandable fare row shows its info: the info container shows while expanded and the
 * chevron turns over; a tap on the chevron area expands or collapses the row.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;

import app.taxi.core.ui.value.Value;

public final class PassengerFaresActivity$FaresAdapter$FareExpandableHolder$ExpandState implements Value<Boolean> {
    private final View container;
    private final View chevron;

    public PassengerFaresActivity$FaresAdapter$FareExpandableHolder$ExpandState(View container, View row, int chevronId) {
        this.container = container;
        this.chevron = row.findViewById(chevronId);
        chevron.setOnClickListener(view -> setValue(container.getVisibility() != View.VISIBLE));
    }

    @Override
    public void setValue(Boolean expanded) {
        container.setVisibility(expanded ? View.VISIBLE : View.GONE);
        chevron.setRotation(expanded ? 180 : 0);
    }
}

/*
 * Wraps a card row's resubmit view and keeps a second view, the non-active foreground, shown or
 * hidden together with it.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;

import b.f.d.y.f0.ViewUtils;
import b.g.c.a.y1.ActivityViewRef;

import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class CardResubmitHolder extends ActivityViewRef<View> {
    public final View container;
    public final View inactiveForeground;

    public CardResubmitHolder(View container, int id) {
        super(container, id);
        this.container = container;
        // Looked up once, in the same container as the resubmit view.
        this.inactiveForeground = container.findViewById(R.id.card_non_active_foreground);
    }

    @Override
    public void setVisible(boolean value) {
        // The wrapped view is set first, then the foreground gets the same value.
        ViewUtils.setVisible(this.view, value);
        View nonActiveForeground = this.inactiveForeground;
        // Throws on the first setVisible if the row had no card_non_active_foreground view when it
        // was constructed.
        Intrinsics.checkExpressionValueIsNotNull(nonActiveForeground, "nonActiveForeground");
        ViewUtils.setVisible(nonActiveForeground, value);
    }
}

/*
 * Chooses the style resource for a card's expiration date text according to the text style it is
 * given.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import b.g.a.b.o0.TextStyle;
import b.g.c.a.y1.StyledRef;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class CardExpirationTextView extends StyledRef<TextView> {
    public CardExpirationTextView(View container, int textViewId) {
        super(container, textViewId);
    }

    @Override
    public int styleResId(TextStyle.Style style) {
        Intrinsics.checkParameterIsNotNull(style, "style");
        // PRIMARY and SECONDARY share the normal card_expiration style and ALERT gets the expired
        // style; any other style throws NoWhenBranchMatchedException.
        switch (style) {
            case PRIMARY:
            case SECONDARY:
                return R.style.card_expiration;
            case ALERT:
                return R.style.card_expiration_expired;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

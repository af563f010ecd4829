/*
 * Maps a text style to a style resource for one TextView found by id in a container, so the text
 * can be restyled by state.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import b.g.a.b.o0.TextStyle;
import b.g.c.a.y1.StyledRef;

import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class StyledTextView extends StyledRef<TextView> {
    public StyledTextView(View container, int textViewId) {
        super(container, textViewId);
    }

    @Override
    public int styleResId(TextStyle.Style style) {
        Intrinsics.checkParameterIsNotNull(style, "style");
        // PRIMARY gets text_05_P1, and any other style falls back to text_04_B1 instead of
        // failing.
        switch (style) {
            case PRIMARY:
                return R.style.text_05_P1;
            default:
                return R.style.text_04_B1;
        }
    }
}

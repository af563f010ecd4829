/*
 * Builds, on first request, the value text widget of one cost info row from the row view it was
 * given.
 */
package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.widget.TextView;

import app.taxi.android.ui.widget.TextWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.tirosa.passenger.R;

public final class CostInfoValueInitializer extends
    Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {

    /**
     * The row's root view, kept until invoke runs, which may be long after the constructor.
     */
    public final View itemView;

    public CostInfoValueInitializer(View view) {
        super(0);
        itemView = view;
    }

    @Override
    public TextWidget<TextView> invoke() {
        return new TextWidget<TextView>(itemView, R.id.trip_info_cost_info_value);
    }

}

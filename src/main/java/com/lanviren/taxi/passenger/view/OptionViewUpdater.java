/*
 * Adapts an option row to the Control interface. The visible flag acts as the row's marked state:
 * it recolours the name and icon and shows or hides the tick.
 */
package com.lanviren.taxi.passenger.view;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.taxi.api.ui.widget.Control;

import net.tirosa.passenger.R;

public final class OptionViewUpdater implements Control {
    public final View itemView;
    public final PassengerTaxiOptionsActivity.TaxiOptionsAdapter.OptionViewHolder holder;

    public OptionViewUpdater(View view, PassengerTaxiOptionsActivity.TaxiOptionsAdapter.OptionViewHolder optionViewHolder) {
        itemView = view;
        holder = optionViewHolder;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    // Colours the name and icon and shows the tick only while the option is marked.
    @Override
    public void setVisible(boolean visible) {
        // Marked rows take accent_positive and unmarked rows take technical_1, resolved through
        // the row's own context.
        int accentColor = ContextCompat.getColor(itemView.getContext(), visible ? R.color.accent_positive : R.color.technical_1);
        holder.nameText.setTextColor(accentColor);
        // SRC_IN paints accentColor only over the icon's opaque pixels.
        holder.iconImage.setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        // INVISIBLE keeps the tick's space in the layout while it is hidden.
        holder.tickImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}

/*
 * Screen for typing an address and picking it from a list of hints, with an extra select-on-map
 * row. onCreate inflates passenger_select_address only while the activity is not finishing. The
 * edit field and the hints list are bound lazily on first read. The list binding gets
 * AddressHintsAdapterSpec, which supplies the layouts for hint rows and for the select-on-map row,
 * builds hint holders, and finds the select-on-map text inside its row.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.o0.ViewBinding;
import b.g.a.b.t.ListSpec;
import b.g.c.a.y1.ViewRef;
import b.g.d.ListItemState;
import b.g.e.g.ActivityLayouts;
import b.g.e.k.e.PassengerComponent;
import b.g.e.k.e.PassengerState;
import b.g.e.k.n.d.m0.AddressHintsView;
import b.g.e.k.p.b1.BaseActivity;
import b.g.e.k.q.ListBinding;
import b.g.e.k.q.TextFieldBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class PassengerSelectAddressActivity extends BaseActivity<PassengerComponent, PassengerState, ListSpec.Item<?>> implements AddressHintsView {
    public final Lazy addressEdit = LazyKt.lazy(new Function0<TextFieldBinding>() {
        public TextFieldBinding invoke() {
            return new TextFieldBinding(PassengerSelectAddressActivity.this, R.id.select_address_edit);
        }
    });

    /**
     * Created on first read and cached; the spec passed in decides how rows are laid out and which
     * holder each hint row gets.
     */
    public final Lazy hintsList = LazyKt.lazy(new Function0<ListBinding<Hint, ListItemState>>() {
        public ListBinding<Hint, ListItemState> invoke() {
            return new ListBinding<>(PassengerSelectAddressActivity.this, R.id.select_address_hints_list,
                    new PassengerSelectAddressActivity.AddressHintsAdapterSpec());
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after the base setup, the layout is skipped and no
        // views are inflated.
        if (!isFinishing()) {
            ActivityLayouts.inflate(this, R.layout.passenger_select_address);
        }
    }

    /**
     * One hint row holding two text lines, both looked up by id inside the row view passed in.
     */
    public static final class AddressHintViewHolder extends RecyclerView.ViewHolder implements AddressHintsView.Hint {
        public final ViewBinding firstAddressLine;
        public final ViewBinding secondAddressLine;

        public AddressHintViewHolder(View itemView) {
            super(itemView);
            this.firstAddressLine = new ViewRef<>(itemView, R.id.address_cell_first_address_line);
            this.secondAddressLine = new ViewRef<>(itemView, R.id.address_cell_second_address_line);
        }
    }

    public static final class AddressHintsAdapterSpec implements ListBinding.Spec {
        @Override
        public TextView findSelectOnMapText(View item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            View selectOnMap = item.findViewById(R.id.select_address_select_on_map);
            // Throws here, instead of returning null, if the row has no
            // select_address_select_on_map view; the cast then assumes that view is a TextView.
            Intrinsics.checkExpressionValueIsNotNull(selectOnMap, "item.findViewById(R.id.s…ct_address_select_on_map)");
            return (TextView) selectOnMap;
        }

        @Override
        public RecyclerView.ViewHolder createHintViewHolder(View item) {
            // A null row throws before any holder is created.
            Intrinsics.checkParameterIsNotNull(item, "item");
            return new AddressHintViewHolder(item);
        }

        @Override
        public int selectOnMapLayoutRes() {
            return R.layout.select_address_select_on_map_item;
        }

        @Override
        public int hintLayoutRes() {
            return R.layout.select_address_hint_item;
        }
    }
}

/*
 * Hosts a screen with two address text fields above a hints list that holds hint rows and a
 * select-on-map row. HintItemFactory gives HintsListWidget the layouts for both row kinds, wraps
 * hint rows in HintViewHolder instances and finds the select-on-map label. Each holder binds an
 * image and two address lines. Widgets are built lazily from their ids once onCreate has set the
 * layout, and the keyboard is hidden whenever the screen pauses.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

import shared.platform.android.ui.widgets.ImageWidget;
import shared.platform.android.ui.widgets.TextViewWidget;
import shared.platform.app.services.keyboard.KeyboardHelper;
import shared.platform.app.styling.Layouts;
import shared.platform.app.taxi.context.AppContext;
import shared.platform.app.taxi.context.AppSession;
import shared.platform.app.taxi.logic.passenger.editwaypoints.EditWaypointsView;
import shared.platform.app.taxi.logic.passenger.editwaypoints.hints.types.HintType;
import shared.platform.app.taxi.view.base.BaseActivity;
import shared.platform.app.taxi.widgets.HintsListWidget;
import shared.platform.app.taxi.widgets.TextFieldWidget;
import shared.platform.core.client.screen.Mvp;
import shared.platform.core.client.views.ImageDisplay;
import shared.platform.core.client.views.TextLabel;

public final class PassengerEditWaypointsActivity extends BaseActivity<AppContext, AppSession, Mvp.Presenter<?>> implements EditWaypointsView {

    public final Lazy firstAddress = LazyKt.lazy(new Function0<TextFieldWidget>() {

        @Override
        public TextFieldWidget invoke() {
            return new TextFieldWidget(PassengerEditWaypointsActivity.this, R.id.edit_waypoints_first_address);
        }
    });

    public final Lazy secondAddress = LazyKt.lazy(new Function0<TextFieldWidget>() {

        @Override
        public TextFieldWidget invoke() {
            return new TextFieldWidget(PassengerEditWaypointsActivity.this, R.id.edit_waypoints_second_address);
        }
    });


    /**
     * The factory keeps no state, so a fresh instance per list widget is enough.
     */
    public final Lazy hintsList = LazyKt.lazy(new Function0<HintsListWidget<EditWaypointsView.HintItem, HintType>>() {

        @Override
        public HintsListWidget<EditWaypointsView.HintItem, HintType> invoke() {
            return new HintsListWidget<>(PassengerEditWaypointsActivity.this,
                    R.id.edit_waypoints_hints_list,
                    new HintItemFactory());
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips layout setup when the activity is already finishing after super.onCreate.
        if (isFinishing())
            return;

        Layouts.setContent(this, R.layout.passenger_edit_waypoints);
    }

    @Override
    public void onPause() {
        // The keyboard is hidden before super.onPause so that it does not stay open once the
        // screen leaves the foreground, for example while a text field still has focus.
        KeyboardHelper.hide(this);
        super.onPause();
    }

    /**
     * Supplies the layout ids for the select-on-map row and for hint rows, and turns a given row
     * view into its holder or label.
     */
    public static final class HintItemFactory implements HintsListWidget.ItemFactory {

        @Override
        public int selectOnMapLayout() {
            return R.layout.select_address_select_on_map_item;
        }

        @Override
        public int hintLayout() {
            return R.layout.select_address_hint_item;
        }

        /**
         * Wraps the given row view in a HintViewHolder; no inflation happens here.
         */
        @Override
        public RecyclerView.ViewHolder createViewHolder(View view) {
            Intrinsics.checkNotNullParameter(view, "item");
            return new PassengerEditWaypointsActivity.HintViewHolder(view);
        }

        /**
         * Returns the select-on-map label inside the given row. The check throws if the row lacks
         * that id, and the cast requires the view to be a TextView.
         */
        @Override
        public TextView selectOnMapView(View view) {
            Intrinsics.checkNotNullParameter(view, "item");

            View selectOnMap = view.findViewById(R.id.select_address_select_on_map);
            Intrinsics.checkNotNullExpressionValue(selectOnMap, "item.findViewById(R.id.s\u2026ct_address_select_on_map)");

            return (TextView) selectOnMap;
        }
    }

    /**
     * Holder for a hint row; its image and two address labels are bound once at construction and
     * reused across rebinds.
     */
    public static final class HintViewHolder extends RecyclerView.ViewHolder implements EditWaypointsView.HintItem {

        public final ImageDisplay image;
        public final TextLabel firstAddressLine;
        public final TextLabel secondAddressLine;

        public HintViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            image = new ImageWidget<>(view, R.id.address_cell_image);
            firstAddressLine = new TextViewWidget<>(view, R.id.address_cell_first_address_line);
            secondAddressLine = new TextViewWidget<>(view, R.id.address_cell_second_address_line);
        }

    }
}

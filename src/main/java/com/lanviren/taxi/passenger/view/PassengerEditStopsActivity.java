/*
 * Hosts a full-screen list of stops whose rows can be removed, with add-stop and done buttons.
 * SavedPlaceItemFactory builds every row from the same saved-place layout and supplies the
 * drawable shown behind a row being removed. Each SavedPlaceViewHolder paints its own card
 * background with corner radii and binds two address line labels. onCreate sets the layout before
 * setupAction registers the two buttons, and the widgets are built lazily from their ids on first
 * access.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import shared.platform.android.ui.adapters.recycler.factory.RemovableViewHolderFactory;
import shared.platform.android.ui.widgets.ButtonWidget;
import shared.platform.android.ui.widgets.TextViewWidget;
import shared.platform.android.ui.widgets.lists.RecyclerListWidget;
import shared.platform.app.styling.Layouts;
import shared.platform.app.styling.dimens.DimensCache;
import shared.platform.app.styling.theme.AppTheme;
import shared.platform.app.taxi.context.AppContext;
import shared.platform.app.taxi.context.AppSession;
import shared.platform.app.taxi.logic.passenger.editstops.EditStopsView;
import shared.platform.app.taxi.view.base.BaseActionActivity;
import shared.platform.core.client.screen.Mvp;
import shared.platform.core.client.views.TextLabel;
import shared.platform.data.StopViewType;

public final class PassengerEditStopsActivity extends BaseActionActivity<AppContext, AppSession, Mvp.Presenter<EditStopsView>> implements EditStopsView {
    public final Lazy addStopButton = LazyKt.lazy(new Function0<ButtonWidget<TextView>>() {

        @Override
        public ButtonWidget<TextView> invoke() {
            return new ButtonWidget<>(PassengerEditStopsActivity.this, net.tirosa.passenger.R.id.edit_stops_add_stop);
        }
    });

    public final Lazy doneButton = LazyKt.lazy(new Function0<ButtonWidget<TextView>>() {

        @Override
        public ButtonWidget<TextView> invoke() {
            return new ButtonWidget<>(PassengerEditStopsActivity.this,
                    net.tirosa.passenger.R.id.edit_stops_done);
        }
    });

    /**
     * The activity is passed both as the list's host and as the factory's Context, which the
     * factory keeps for loading the remove background.
     */
    public final Lazy stopsList = LazyKt.lazy(new Function0<RecyclerListWidget<RecyclerView, EditStopsView.StopItem, StopViewType>>() {

        @Override
        public RecyclerListWidget<RecyclerView, EditStopsView.StopItem, StopViewType> invoke() {
            PassengerEditStopsActivity activity;
            return new RecyclerListWidget<>((activity = PassengerEditStopsActivity.this),
                    net.tirosa.passenger.R.id.edit_stops_stops_list,
                    new SavedPlaceItemFactory(activity),
                    null, true, null, null, 104);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stop when the activity is already finishing after super.onCreate, so that no layout or
        // actions are set up.
        if (isFinishing())
            return;
        Layouts.setContentFullScreen(this, net.tirosa.passenger.R.layout.passenger_edit_stops);

        // Both calls use ids from the layout set just above, so they must follow
        // setContentFullScreen.
        setupAction(net.tirosa.passenger.R.id.edit_stops_add_stop);
        setupAction(net.tirosa.passenger.R.id.edit_stops_done);
    }

    /**
     * Keeps a Context because removeBackground has no parent view to take one from.
     */
    public static final class SavedPlaceItemFactory implements RemovableViewHolderFactory {

        public final Context context;

        public SavedPlaceItemFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        /**
         * viewType is ignored: every stop uses the saved_place_item layout, inflated unattached so
         * that the RecyclerView adds it.
         */
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup view, int viewType) {
            Intrinsics.checkNotNullParameter(view, "parent");
            View itemView = LayoutInflater.from(view.getContext()).inflate(net.tirosa.passenger.R.layout.saved_place_item,
                    view,
                    false);
            Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026lace_item, parent, false)");
            return new SavedPlaceViewHolder(itemView);
        }

        /**
         * Loads a drawable on each call. checkNotNull throws if the resource cannot be resolved,
         * so the result is never null.
         */
        @Override
        public Drawable removeBackground() {
            Drawable drawable = ContextCompat.getDrawable(context, net.tirosa.passenger.R.drawable.edit_stops_item_remove_background);
            Intrinsics.checkNotNull(drawable);
            Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(context, R.d\u2026item_remove_background)!!");
            return drawable;
        }

        public static final class SavedPlaceViewHolder extends RecyclerView.ViewHolder implements EditStopsView.StopItem {

            public final TextLabel firstAddressLine;
            public final TextLabel secondAddressLine;

            public SavedPlaceViewHolder(View view) {
                super(view);

                Intrinsics.checkNotNullParameter(view, "itemView");

                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intrinsics.checkNotNullParameter(context, "ctx");

                // Each row gets its own GradientDrawable, filled with palette colour 6 from the
                // context's cached theme.
                GradientDrawable rectDrawable = new GradientDrawable();

                rectDrawable.setShape(GradientDrawable.RECTANGLE);
                rectDrawable.setColor(AppTheme.CACHE.get(context).palette.color(6));

                // setCornerRadii takes eight values, an x and a y radius for each of the four
                // corners, so all eight get the same card radius.
                float[] radius = new float[8];
                for (int i = 0; i < 8; i++) {
                    // DimensCache.cardCornerRadius is a shared memo: the first read loads the
                    // dimension resource and stores it, and every later read reuses it. For the
                    // very first holder, i = 0 loads it and i = 1 to 7 take the cached value.
                    Float cached = DimensCache.cardCornerRadius;
                    float dimension;
                    if (cached == null) {
                        dimension = context.getResources().getDimension(
                                net.tirosa.passenger.R.dimen.card_corner_radius);
                        DimensCache.cardCornerRadius = dimension;
                    } else {
                        dimension = cached;
                    }

                    radius[i] = dimension;
                }
                Intrinsics.checkNotNullParameter(radius, "cornerRadii");
                rectDrawable.setCornerRadii(radius);

                view.setBackground(rectDrawable);

                // Both address labels are looked up inside this row's view, not the activity's.
                firstAddressLine = new TextViewWidget<>(view, net.tirosa.passenger.R.id.address_cell_first_address_line);
                secondAddressLine = new TextViewWidget<>(view, net.tirosa.passenger.R.id.address_cell_second_address_line);
            }

        }
    }
}

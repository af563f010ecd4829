/*
 * Shows the details of one trip: title, order and payment status, cost with an expandable
 * breakdown, time and date, service type, waypoints, duration, distance, a map, driver and company
 * data, a company phone button and a delete button. The activity implements TripInfoView by
 * holding each of these as a lazily built widget bound to one view id in the passenger_trip_info
 * layout. The constructor only registers one initializer per widget, and no widget may be read
 * before onCreate has installed that layout. onCreate also wires the tap that expands and
 * collapses the cost details. The two lists take their rows from CostInfoAdapter and
 * WaypointsAdapter, whose holders build their text widgets lazily inside each row through the
 * standalone initializer classes.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.taxi.android.ui.recycler.adapter.holder.ViewHolderFactory;
import app.taxi.android.ui.widget.ButtonWidget;
import app.taxi.android.ui.widget.TextWidget;
import app.taxi.android.ui.widget.ViewWidget;
import app.taxi.android.ui.widget.list.ListWidget;
import app.taxi.api.ui.screen.Screen;
import app.taxi.data.ListItem;
import app.taxi.passenger.client.core.PassengerContext;
import app.taxi.passenger.client.core.PassengerManager;
import app.taxi.passenger.client.map.MapWidget;
import app.taxi.passenger.client.presentation.screen.tripinfo.TripInfoView;
import app.taxi.passenger.client.view.CostListWidget;
import app.taxi.passenger.client.view.CostWidget;
import app.taxi.passenger.client.view.DistanceWidget;
import app.taxi.passenger.client.view.DurationWidget;
import app.taxi.passenger.client.view.ExpanderClickListener;
import app.taxi.passenger.client.view.ServiceTypeWidget;
import app.taxi.passenger.client.view.TimeAndDateWidget;
import app.taxi.passenger.client.view.base.ScreenActivity;
import app.taxi.passenger.common.util.Lazies;
import app.taxi.passenger.layout.ContentViews;

import com.google.android.gms.maps.MapView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import net.tirosa.passenger.R;

/**
 * Uses an unbounded Screen.Controller type argument, unlike the options screen, which fixes it to
 * Screen.Controller<TaxiOptionsView>.
 */
public final class PassengerTripInfoActivity
    extends ScreenActivity<PassengerContext, PassengerManager, Screen.Controller<?>>
    implements TripInfoView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Each Lazy field below wraps an initializer whose invoke builds the widget, so construction
     * waits until the field is first read.
     */
    public final Lazy tripTitleView;
    public final Lazy orderStatusView;
    public final Lazy paymentStatusView;
    public final Lazy
        costView;
    public final Lazy
        costListContainer;
    public final Lazy
        serviceTypeInCostView;
    public final Lazy costInfoList;

    public final Lazy timeAndDateView;
    public final Lazy serviceTypeView;
    public final Lazy waypointsList;
    public final Lazy durationView;
    public final Lazy distanceView;
    public final Lazy mapView;
    public final Lazy transferInfoContainer;
    public final Lazy driverNameView;
    public final Lazy driverCarModelView;
    public final Lazy driverCarNumberView;
    public final Lazy companyNameView;
    public final Lazy companyPhoneButton;

    public final Lazy deleteButton;

    public PassengerTripInfoActivity() {
        // A local class rather than a lambda. Each one extends Kotlin's Lambda with arity 0 and
        // returns a widget bound to one id.
        class TripTitleInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            TripTitleInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                // Built from the activity and an id, unlike the row widgets further down, which
                // are built from a row's item view and an id.
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_title);
            }
        }
        tripTitleView = Lazies.of(new TripTitleInitializer());


        class OrderStatusInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            OrderStatusInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_order_status);
            }
        }
        orderStatusView = Lazies.of(new OrderStatusInitializer());


        class PaymentStatusInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            PaymentStatusInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_payment_status);
            }
        }
        paymentStatusView = Lazies.of(new PaymentStatusInitializer());


        class CostInitializer extends Lambda<CostWidget> implements Function0<CostWidget> {
            CostInitializer() {
                super(0);
            }

            @Override
            public CostWidget invoke() {
                return new CostWidget(PassengerTripInfoActivity.this, R.id.trip_info_cost);
            }
        }
        // The specialised cost, time, service-type, duration and distance widgets take the same
        // activity and id pair as TextWidget.
        costView = Lazies.of(new CostInitializer());


        class CostListContainerInitializer extends Lambda<CostListWidget> implements Function0<CostListWidget> {
            CostListContainerInitializer() {
                super(0);
            }

            @Override
            public CostListWidget invoke() {
                return new CostListWidget(PassengerTripInfoActivity.this, R.id.trip_info_cost_list_container);
            }
        }
        costListContainer = Lazies.of(new CostListContainerInitializer());


        class ServiceTypeInCostInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            ServiceTypeInCostInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_service_type_in_cost_content);
            }
        }
        serviceTypeInCostView = Lazies.of(new ServiceTypeInCostInitializer());


        class CostInfoListInitializer extends Lambda<ListWidget<RecyclerView, TripInfoView.CostInfoItemView, ListItem>> implements
            Function0<ListWidget<RecyclerView, TripInfoView.CostInfoItemView, ListItem>> {
            CostInfoListInitializer() {
                super(0);
            }

            @Override
            public ListWidget<RecyclerView, TripInfoView.CostInfoItemView, ListItem> invoke() {
                // Cost info items go into a two-column GridLayoutManager, which is vertical by
                // default, so items fill rows two at a time. For example, five items take three
                // rows, and the last row holds one item.
                return new ListWidget<RecyclerView, TripInfoView.CostInfoItemView, ListItem>(PassengerTripInfoActivity.this, R.id.trip_info_cost_info_list, new CostInfoAdapter(), new GridLayoutManager(PassengerTripInfoActivity.this, 2), false, null, null, 96);
            }
        }
        costInfoList = Lazies.of(new CostInfoListInitializer());


        class TimeAndDateInitializer extends Lambda<TimeAndDateWidget> implements Function0<TimeAndDateWidget> {
            TimeAndDateInitializer() {
                super(0);
            }

            @Override
            public TimeAndDateWidget invoke() {
                return new TimeAndDateWidget(PassengerTripInfoActivity.this, R.id.trip_info_time_and_date);
            }
        }
        timeAndDateView = Lazies.of(new TimeAndDateInitializer());


        class ServiceTypeInitializer extends Lambda<ServiceTypeWidget> implements Function0<ServiceTypeWidget> {
            ServiceTypeInitializer() {
                super(0);
            }

            @Override
            public ServiceTypeWidget invoke() {
                return new ServiceTypeWidget(PassengerTripInfoActivity.this, R.id.trip_info_service_type);
            }
        }
        serviceTypeView = Lazies.of(new ServiceTypeInitializer());


        class WaypointsListInitializer extends Lambda<ListWidget<RecyclerView, TripInfoView.WaypointItemView, TripInfoView.Waypoint>> implements Function0<ListWidget<RecyclerView, TripInfoView.WaypointItemView, TripInfoView.Waypoint>> {
            WaypointsListInitializer() {
                super(0);
            }

            @Override
            public ListWidget<RecyclerView, TripInfoView.WaypointItemView, TripInfoView.Waypoint> invoke() {
                // Passes null where costInfoList passes its grid layout manager.
                return new ListWidget<RecyclerView, TripInfoView.WaypointItemView, TripInfoView.Waypoint>(PassengerTripInfoActivity.this, R.id.trip_info_waypoints_list, new WaypointsAdapter(), null, false, null, null, 120);
            }
        }
        waypointsList = Lazies.of(new WaypointsListInitializer());


        class DurationInitializer extends Lambda<DurationWidget> implements Function0<DurationWidget> {
            DurationInitializer() {
                super(0);
            }

            @Override
            public DurationWidget invoke() {
                return new DurationWidget(PassengerTripInfoActivity.this, R.id.trip_info_duration);
            }
        }
        durationView = Lazies.of(new DurationInitializer());


        class DistanceInitializer extends Lambda<DistanceWidget> implements Function0<DistanceWidget> {
            DistanceInitializer() {
                super(0);
            }

            @Override
            public DistanceWidget invoke() {
                return new DistanceWidget(PassengerTripInfoActivity.this, R.id.trip_info_distance);
            }
        }
        distanceView = Lazies.of(new DistanceInitializer());


        // The map is not built from an id like the others; its view is looked up first and then
        // wrapped.
        class MapInitializer extends Lambda<MapWidget> implements Function0<MapWidget> {
            MapInitializer() {
                super(0);
            }

            @Override
            public MapWidget invoke() {
                // This lookup only works once onCreate has set the layout. The cast expects
                // trip_info_card_map to be a MapView; any other non-null view type throws
                // ClassCastException.
                View view = findViewById(R.id.trip_info_card_map);
                return new MapWidget((MapView) view);
            }
        }
        mapView = Lazies.of(new MapInitializer());


        class TransferInfoInitializer extends Lambda<ViewWidget<View>> implements Function0<ViewWidget<View>> {
            TransferInfoInitializer() {
                super(0);
            }

            @Override
            public ViewWidget<View> invoke() {
                // A generic ViewWidget, because the transfer-info container is handled as one
                // block rather than as text.
                return new ViewWidget<View>(PassengerTripInfoActivity.this, R.id.trip_info_transfer_info_container);
            }
        }
        transferInfoContainer = Lazies.of(new TransferInfoInitializer());


        class DriverNameInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            DriverNameInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_driver_name);
            }
        }
        driverNameView = Lazies.of(new DriverNameInitializer());


        class DriverCarModelInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            DriverCarModelInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_driver_car_model);
            }
        }
        driverCarModelView = Lazies.of(new DriverCarModelInitializer());


        class DriverCarNumberInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            DriverCarNumberInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_driver_car_number);
            }
        }
        driverCarNumberView = Lazies.of(new DriverCarNumberInitializer());


        class CompanyNameInitializer extends Lambda<TextWidget<TextView>> implements Function0<TextWidget<TextView>> {
            CompanyNameInitializer() {
                super(0);
            }

            @Override
            public TextWidget<TextView> invoke() {
                return new TextWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_company_name);
            }
        }
        companyNameView = Lazies.of(new CompanyNameInitializer());


        // Company phone is a ButtonWidget rather than a TextWidget, so it is exposed as a tappable
        // control.
        class CompanyPhoneInitializer extends Lambda<ButtonWidget<TextView>> implements Function0<ButtonWidget<TextView>> {
            CompanyPhoneInitializer() {
                super(0);
            }

            @Override
            public ButtonWidget<TextView> invoke() {
                return new ButtonWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_company_phone);
            }
        }
        companyPhoneButton = Lazies.of(new CompanyPhoneInitializer());


        class DeleteButtonInitializer extends Lambda<ButtonWidget<TextView>> implements Function0<ButtonWidget<TextView>> {
            DeleteButtonInitializer() {
                super(0);
            }

            @Override
            public ButtonWidget<TextView> invoke() {
                return new ButtonWidget<TextView>(PassengerTripInfoActivity.this, R.id.trip_info_delete_button);
            }
        }
        deleteButton = Lazies.of(new DeleteButtonInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Installs the layout first, because the three lookups below and every lazy widget depend
        // on it.
        ContentViews.setScreenContent(this, R.layout.passenger_trip_info);

        View costExpander = findViewById(R.id.trip_info_cost_expander);
        View costExpanderArrow = findViewById(R.id.trip_info_cost_expander_arrow);
        View costContent = findViewById(R.id.trip_info_cost_content);

        // A mutable BooleanRef is used instead of a local boolean because the listener keeps this
        // reference, so any change it makes to element lasts from one tap to the next.
        Ref.BooleanRef isExpanded = new Ref.BooleanRef();
        // Starts as true, so the cost details count as expanded when the screen opens.
        isExpanded.element = true;

        // Tapping the expander toggles the cost details and its arrow.
        costExpander.setOnClickListener(
               new ExpanderClickListener(isExpanded, costContent, costExpanderArrow));
    }

    /**
     * Creates the rows for costInfoList. It holds no state, so one instance per list is enough.
     */
    public static final class CostInfoAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
            // The view type is ignored, and every cost info item inflates the same layout
            // without attaching it, leaving that to RecyclerView.
            return new CostInfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passenger_trip_info_cost_info_item, viewGroup, false));
        }
    }

    /**
     * A row's title and value widgets are built on first access from the row's own view. Because
     * the fields are final Lazy values, a recycled holder keeps the same two widgets for its whole
     * life.
     */
    public static final class CostInfoViewHolder extends RecyclerView.ViewHolder implements TripInfoView.CostInfoItemView {
        public final Lazy titleView;
        public final Lazy valueView;

        /**
         * super(view) runs first to store the item view; the Lazy fields after it only capture
         * that view and build nothing yet.
         */
        public CostInfoViewHolder(View view) {
            super(view);

            // The initializer captures this row's view, so each holder gets its own title widget
            // tied to its own row.
            titleView = LazyKt.lazy(new CostInfoTitleInitializer(view));

            valueView = LazyKt.lazy(new CostInfoValueInitializer(view));
        }
    }

    /**
     * Creates the rows for waypointsList, inflating passenger_trip_info_waypoints_item for every
     * row regardless of view type.
     */
    public static final class WaypointsAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
            return new WaypointViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passenger_trip_info_waypoints_item, viewGroup, false));
        }
    }

    /**
     * Holds three lazily built text widgets per waypoint row, a title and two address lines, each
     * coming from a separate initializer bound to this row's view.
     */
    public static final class WaypointViewHolder extends RecyclerView.ViewHolder implements TripInfoView.WaypointItemView {
        public final Lazy waypointTitleView;
        public final Lazy firstLineView;
        public final Lazy secondLineView;

        public WaypointViewHolder(View view) {
            super(view);

            waypointTitleView = LazyKt.lazy(new WaypointTitleInitializer(view));

            firstLineView = LazyKt.lazy(new WaypointFirstLineInitializer(view));

            // The order of the three lazies does not matter, since nothing is built until a field
            // is first read.
            secondLineView = LazyKt.lazy(new WaypointSecondLineInitializer(view));
        }
    }
}

/*
 * Fares screen: a modal page that shows the chosen service, payments, passenger count and
 * estimated cost above a list of fare rows of several types. The list wrapper asks FaresAdapter
 * for a holder for each view type. Headers get FareHeaderHolder, and info rows share
 * FareInfoBaseHolder, whose constructor calls factory methods that the expandable and simple
 * subclasses override to add a chevron-driven expand state, or an info text and a progress view.
 * The presenter then writes into the holders through the HeaderItem and InfoItem members.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.taxi.android.ui.adapter.recycler.holder.ViewTypeHolderFactory;
import app.taxi.android.ui.view.ClickableWrapper;
import app.taxi.android.ui.view.ImageViewWrapper;
import app.taxi.android.ui.view.TextViewWrapper;
import app.taxi.android.ui.view.ViewWrapper;
import app.taxi.android.ui.view.list.MultiTypeListWrapper;
import app.taxi.common.client.component.ClientComponent;
import app.taxi.common.client.component.ClientServices;
import app.taxi.common.client.ui.screen.fares.FaresView;
import app.taxi.common.client.view.base.BaseCloseableActivity;
import app.taxi.common.style.ContentLayouts;
import app.taxi.core.ui.empty.EmptyTextValue;
import app.taxi.core.ui.empty.EmptyValue;
import app.taxi.core.ui.empty.EmptyVisibility;
import app.taxi.core.ui.presenter.Presenter;
import app.taxi.core.ui.value.TextValue;
import app.taxi.core.ui.value.Value;
import app.taxi.core.ui.value.Visibility;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

import net.tirosa.passenger.R;

public final class PassengerFaresActivity extends BaseCloseableActivity<ClientComponent, ClientServices, Presenter.ViewHost<?>> implements FaresView {
    public final Lazy doneButton = LazyKt.lazy(() -> new ClickableWrapper<TextView>(this, R.id.fares_done));
    public final Lazy image = LazyKt.lazy(() -> new ImageViewWrapper<ImageView>(this, R.id.fares_image));
    public final Lazy serviceName = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_service_name));
    public final Lazy serviceSubName = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_service_sub_name));
    public final Lazy payments = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_payments));
    public final Lazy passengersCount = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_passengers_count));
    public final Lazy estimateCost = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_estimate_cost));
    public final Lazy listTitle = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.fares_list_title));
    /**
     * The list wrapper is typed by header items, info items and ItemType, and it passes holder
     * creation to FaresAdapter.
     */
    public final Lazy recycler = LazyKt.lazy(() -> new MultiTypeListWrapper<RecyclerView, FaresView.HeaderItem, FaresView.InfoItem, FaresView.ItemType>(this, R.id.fares_recycler, new FaresAdapter(), null, false, null, false, null, 248));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the base onCreate has already started finishing the activity, the layout and close
        // button are skipped, so no views are inflated for a screen that is going away.
        if (!isFinishing()) {
            ContentLayouts.setModalContent(this, R.layout.fares);
            setCloseButton(R.id.fares_done);
        }
    }

    /**
     * This is an inner class, so each adapter keeps a reference to this activity.
     */
    public final class FaresAdapter implements ViewTypeHolderFactory {
        public FaresAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // view types are the ordinals of FaresView.ItemType
            FaresView.ItemType itemType = FaresView.ItemType.values()[viewType];
            // INFO and NESTED_INFO share FareSimpleInfoHolder and differ only in layout, and a view
            // type outside the enum range fails earlier with ArrayIndexOutOfBoundsException.
            if (itemType == FaresView.ItemType.HEADER) {
                return new FareHeaderHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fares_header_view, viewGroup, false));
            }
            if (itemType == FaresView.ItemType.EXPANDABLE_INFO) {
                return new FareExpandableHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fares_info_expandable_view, viewGroup, false));
            }
            if (itemType == FaresView.ItemType.INFO) {
                return new FareSimpleInfoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fares_info_view, viewGroup, false));
            }
            if (itemType == FaresView.ItemType.NESTED_INFO) {
                return new FareSimpleInfoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fares_info_nested_view, viewGroup, false));
            }
            // Reached only if ItemType has a constant beyond NESTED_INFO.
            throw new NoWhenBranchMatchedException();
        }

        public final class FareHeaderHolder extends RecyclerView.ViewHolder implements FaresView.HeaderItem {
            /**
             * This is bound in the field initializer, which runs after super(view) has set
             * itemView.
             */
            public TextValue companyName = new TextViewWrapper<>(this.itemView, R.id.fares_header_view_company_name);

            public FareHeaderHolder(View view) {
                super(view);
            }
        }

        /**
         * Base for every info row: title and subTitle always wrap real views, while progress, info
         * and expandState come from the create methods.
         */
        public class FareInfoBaseHolder extends RecyclerView.ViewHolder implements FaresView.InfoItem {
            public TextValue title;
            public TextValue subTitle;
            public Visibility progress;
            public TextValue info;
            public Value<Boolean> expandState;

            /**
             * The create methods run from this constructor before any subclass constructor body,
             * so an override must not read subclass fields.
             */
            public FareInfoBaseHolder(View view) {
                super(view);
                title = new TextViewWrapper<>(view, R.id.fares_info_view_title);
                subTitle = new TextViewWrapper<>(view, R.id.fares_info_view_sub_title);
                // subclasses supply the real views, the base uses empty ones
                progress = createProgress(view);
                info = createInfo(view);
                expandState = createExpandState(view);
            }

            /**
             * Non-expandable rows return an EmptyValue for the expand state.
             */
            public Value<Boolean> createExpandState(View view) {
                return new EmptyValue<>();
            }

            public TextValue createInfo(View view) {
                return new EmptyTextValue();
            }

            public Visibility createProgress(View view) {
                return new EmptyVisibility();
            }
        }

        public final class FareExpandableHolder extends FareInfoBaseHolder {
            public FareExpandableHolder(View view) {
                super(view);
            }

            /**
             * Expandable rows keep the base defaults for info and progress, and get an expand
             * state built from the info container, the row view and the chevron id.
             */
            @Override
            public Value<Boolean> createExpandState(View view) {
                View container = view.findViewById(R.id.fares_info_container);
                return new ExpandState(container, view, R.id.fares_info_chevron);
            }

            /**
             * Whether the row shows its info: the info container shows while expanded and the
             * chevron turns over; a tap on the chevron area expands or collapses the row.
             */
            public final class ExpandState implements Value<Boolean> {
                private final View container;
                private final View chevron;

                public ExpandState(View container, View row, int chevronId) {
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
        }

        public final class FareSimpleInfoHolder extends FareInfoBaseHolder {
            public FareSimpleInfoHolder(View view) {
                super(view);
            }

            /**
             * Plain and nested rows wrap a real info text, while keeping the base EmptyValue
             * expand state.
             */
            @Override
            public TextValue createInfo(View view) {
                return new TextViewWrapper<>(view, R.id.fares_info_view_info);
            }

            /**
             * The progress indicator is a plain view wrapper, used only for its visibility.
             */
            @Override
            public Visibility createProgress(View view) {
                return new ViewWrapper<>(view, R.id.fares_info_view_progress);
            }
        }
    }
}

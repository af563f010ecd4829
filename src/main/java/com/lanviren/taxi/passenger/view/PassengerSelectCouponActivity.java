/*
 * Lists coupons in a RecyclerView with size_S spacing between rows; onCreate only runs the base
 * setup and inflates passenger_select_coupon. The list is created lazily on first read. It
 * inflates every row from select_coupon_item through CouponViewHolderFactory, whatever the view
 * type. Each CouponViewHolder gives its row a ripple background and bindings for the discount,
 * company name, tick, disabled foreground and an overlay.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import b.c.a.a.ViewExtensions;
import b.g.a.b.o0.Overlay;
import b.g.a.b.o0.ViewBinding;
import b.g.a.b.t.ListSpec;
import b.g.c.a.x1.c.k.ViewHolderFactory;
import b.g.c.a.y1.ViewRef;
import b.g.c.a.y1.p.ListRef;
import b.g.c.a.y1.p.SpacingDecoration;
import b.g.d.ListItemState;
import b.g.e.g.ActivityLayouts;
import b.g.e.g.g.Drawables;
import b.g.e.k.e.PassengerComponent;
import b.g.e.k.e.PassengerState;
import b.g.e.k.n.d.n0.CouponView;
import b.g.e.k.p.b1.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class PassengerSelectCouponActivity extends BaseActivity<PassengerComponent, PassengerState, ListSpec.Item<CouponView>> implements CouponView {
    public final Lazy couponList = LazyKt.lazy(new Function0<ListRef<RecyclerView, Item, ListItemState>>() {
        public ListRef<RecyclerView, Item, ListItemState> invoke() {
            // The decoration spaces rows by the size_S dimension, read from this activity's
            // resources when the list is first built.
            return new ListRef<>(PassengerSelectCouponActivity.this, R.id.select_coupon_list,
                    new PassengerSelectCouponActivity.CouponViewHolderFactory(), null, false, new SpacingDecoration(PassengerSelectCouponActivity.this.getResources(), R.dimen.size_S, null), null, 88);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayouts.inflate(this, R.layout.passenger_select_coupon);
    }

    public static final class CouponViewHolderFactory implements ViewHolderFactory {
        public CouponViewHolderFactory() {
        }

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored because this list has a single kind of row.
            return new PassengerSelectCouponActivity.CouponViewHolder(ViewExtensions.inflate(parent, R.layout.select_coupon_item, parent,
                    false, "from(parent.context).inf\u2026upon_item, parent, false)"));
        }
    }

    public static final class CouponViewHolder extends RecyclerView.ViewHolder implements Item {
        public final Overlay overlay;
        public final ViewBinding discount;
        public final ViewBinding companyName;
        public final ImageView tick;
        public final View disabledForeground;

        public CouponViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            // Each new row gets its own ripple drawable built from the row's context, so touches
            // show feedback.
            itemView.setBackground(Drawables.ripple(context));
            this.tick = itemView.findViewById(R.id.coupon_tick);
            this.disabledForeground = itemView.findViewById(R.id.coupon_disabled_foreground);
            // Text parts are bound through ViewRef, while the tick and the foreground are kept as
            // raw views for the overlay.
            this.discount = (ViewBinding) (new ViewRef(itemView, R.id.coupon_discount));
            this.companyName = (ViewBinding) (new ViewRef(itemView, R.id.coupon_companyName));
            // Built last and handed this holder, so tick, disabledForeground, discount and
            // companyName are all assigned before the overlay receives the reference.
            this.overlay = new CouponOverlay(itemView, this);
        }
    }
}

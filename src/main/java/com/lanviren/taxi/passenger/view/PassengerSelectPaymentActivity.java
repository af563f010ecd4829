/*
 * Screen listing payment cards with add-card and done buttons. onCreate inflates
 * passenger_select_payment in fullscreen form and then binds both buttons as actions. The buttons
 * and the list are built lazily on first read and then cached. Each row is inflated from card_item
 * through CardItemViewHolderFactory and held by CardViewHolder, which ties the row's icon, number,
 * expiration text, selection state, tick and resubmit part to their views.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.c.a.a.ViewExtensions;
import b.g.a.b.o0.ImageBinding;
import b.g.a.b.o0.Overlay;
import b.g.a.b.o0.TextStyle;
import b.g.a.b.o0.ViewBinding;
import b.g.a.b.t.ListSpec;
import b.g.c.a.x1.c.k.ViewHolderFactory;
import b.g.c.a.y1.ActivityViewRef;
import b.g.c.a.y1.ImageRef;
import b.g.c.a.y1.ViewRef;
import b.g.c.a.y1.p.ListRef;
import b.g.e.g.ActivityLayouts;
import b.g.e.g.g.Drawables;
import b.g.e.k.e.PassengerComponent;
import b.g.e.k.e.PassengerState;
import b.g.e.k.n.d.q0.PaymentListState;
import b.g.e.k.n.d.q0.PaymentView;
import b.g.e.k.p.b1.BaseActionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.tirosa.passenger.R;

public final class PassengerSelectPaymentActivity extends BaseActionActivity<PassengerComponent, PassengerState, ListSpec.Item<?>> implements PaymentView {
    public final Lazy addCardButton = LazyKt.lazy(new Function0<ActivityViewRef<TextView>>() {
        public ActivityViewRef<TextView> invoke() {
            return new ActivityViewRef(PassengerSelectPaymentActivity.this, R.id.select_payment_add_card);
        }
    });

    public final Lazy doneButton = LazyKt.lazy(new Function0<ActivityViewRef<TextView>>() {
        public ActivityViewRef<TextView> invoke() {
            return new ActivityViewRef(PassengerSelectPaymentActivity.this, R.id.select_payment_done);
        }
    });

    /**
     * Unlike the coupon list, this one is built without a spacing decoration.
     */
    public final Lazy paymentsList = LazyKt.lazy(new Function0<ListRef<RecyclerView, CardItem, PaymentListState>>() {
        public ListRef<RecyclerView, CardItem, PaymentListState> invoke() {
            return new ListRef<>(PassengerSelectPaymentActivity.this, R.id.select_payment_payments,
                    new PassengerSelectPaymentActivity.CardItemViewHolderFactory(), null, true, null, null, 104);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayouts.inflateFullscreen(this, R.layout.passenger_select_payment);
        // Called after inflation, with the same ids that the two lazy button references read.
        bindAction(R.id.select_payment_add_card);
        bindAction(R.id.select_payment_done);
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder implements CardItem {
        public final ImageBinding icon;
        public final ViewBinding number;
        public final Overlay selection;
        public final TextStyle expiration;
        public final ImageView selectedTick;
        public final Overlay resubmit;

        public CardViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
            // Each row gets its own ripple background from the row's context.
            itemView.setBackground(Drawables.ripple(context));
            this.selectedTick = itemView.findViewById(R.id.card_tick_selected);
            this.icon = new ImageRef<>(itemView, R.id.card_icon);
            this.number = new ViewRef<>(itemView, R.id.card_number);
            // The expiration text changes style by state through CardExpirationTextView; for
            // example, an expired card gets card_expiration_expired.
            this.expiration = (TextStyle) (new CardExpirationTextView(itemView, R.id.card_expiration_date));
            // Receives this holder while resubmit is still unassigned; selectedTick, icon, number
            // and expiration are already set by then.
            this.selection = new CardSelectionState(itemView, this);
            // Showing or hiding the resubmit view also toggles the row's non-active foreground.
            this.resubmit = (Overlay) (new CardResubmitHolder(itemView, R.id.card_resubmit));
        }
    }

    public static final class CardItemViewHolderFactory implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // Every viewType inflates card_item; the row is not attached to the parent here, and
            // the RecyclerView attaches it.
            return new CardViewHolder(ViewExtensions.inflate(parent, R.layout.card_item, parent, false,
                    "from(parent.context).inf\u2026card_item, parent, false)"));
        }
    }
}

/*
 * Favourite places list: a swipeable RecyclerView of saved addresses, with a placeholder for when
 * the list is empty. The list wrapper gets its holders and swipe background from
 * FavouritePlacesAdapter. Each holder paints its row as a rounded card and exposes the two address
 * lines to the presenter. onCreate must set the content before the placeholder is bound, since
 * both views come from that layout.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.taxi.android.ui.adapter.recycler.holder.SwipeHolderFactory;
import app.taxi.android.ui.view.TextViewWrapper;
import app.taxi.android.ui.view.ViewWrapper;
import app.taxi.android.ui.view.list.SwipeListWrapper;
import app.taxi.common.client.component.ClientComponent;
import app.taxi.common.client.component.ClientServices;
import app.taxi.common.client.ui.screen.places.FavouritePlacesView;
import app.taxi.common.client.view.base.BaseActivity;
import app.taxi.common.style.ContentLayouts;
import app.taxi.common.style.dimen.CardDimens;
import app.taxi.common.style.theme.AppTheme;
import app.taxi.common.util.view.ViewHelper;
import app.taxi.core.ui.presenter.Presenter;
import app.taxi.core.ui.value.TextValue;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.tirosa.passenger.R;

public final class PassengerFavouritePlacesActivity extends BaseActivity<ClientComponent, ClientServices, Presenter.ViewHost<FavouritePlacesView>> implements FavouritePlacesView {
    public final Lazy emptyPlaceholder = LazyKt.lazy(() -> new ViewWrapper<View>(this, R.id.favourite_places_empty_placeholder));
    /**
     * The adapter is given the activity as its Context, which it later uses to load the swipe
     * background.
     */
    public final Lazy recycler = LazyKt.lazy(() -> new SwipeListWrapper<RecyclerView, FavouritePlacesView.PlaceItem, FavouritePlacesView.PlaceEntry>(this, R.id.favourite_places_recycler, new FavouritePlacesAdapter(this), null, true, null, null, 104));

    /**
     * This is a static nested class, so it holds the Context only through the activity field.
     */
    public static final class FavouritePlacesAdapter implements SwipeHolderFactory {
        public final Context activity;

        public static final class FavouritePlaceHolder extends RecyclerView.ViewHolder implements FavouritePlacesView.PlaceItem {
            public final TextValue firstAddressLine;
            public final TextValue secondAddressLine;

            public FavouritePlaceHolder(View itemView) {
                super(itemView);
                Context context = itemView.getContext();
                // rounded card background in the theme colour
                GradientDrawable drawable = new GradientDrawable();
                int i = 0;
                // A rectangle; the rounded look comes from the corner radii below.
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(AppTheme.provider.forContext(context).colors.colorAt(6));
                // There are eight radii, an x and y pair for each of the four corners, and all are
                // set to the same card radius.
                float[] cornerRadii = new float[8];
                for (; i < 8; i++) {
                    // The radius is read from resources once and kept in the static
                    // CardDimens.cornerRadius; the first iteration fills it, and the other seven
                    // iterations and every later holder reuse it.
                    Float cached = CardDimens.cornerRadius;
                    float dimension;
                    if (cached == null) {
                        dimension = context.getResources().getDimension(R.dimen.card_corner_radius);
                        CardDimens.cornerRadius = dimension;
                    } else {
                        dimension = cached;
                    }
                    cornerRadii[i] = dimension;
                }
                drawable.setCornerRadii(cornerRadii);
                // The new background replaces whatever background the item layout declared.
                itemView.setBackground(drawable);
                firstAddressLine = new TextViewWrapper<>(itemView, R.id.address_cell_first_address_line);
                secondAddressLine = new TextViewWrapper<>(itemView, R.id.address_cell_second_address_line);
            }
        }

        public FavouritePlacesAdapter(Context activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new FavouritePlaceHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.saved_place_item, viewGroup, false));
        }

        @Override
        public Drawable getSwipeBackground() {
            // ContextCompat.getDrawable returns null if the drawable cannot be loaded; here that
            // becomes a NullPointerException instead of handing null to the list.
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.item_swipe_remove_background);
            if (drawable == null) {
                throw new NullPointerException();
            }
            return drawable;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentLayouts.setContent(this, R.layout.favourite_places);
        // Called after setContent so that the placeholder id resolves in the inflated layout.
        ViewHelper.bindPlaceholder(this, R.id.favourite_places_empty_placeholder);
    }
}

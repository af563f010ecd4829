/*
 * Contact screen showing a title, a message and two lists: contact entries and social entries.
 * Each list wrapper uses its own HolderFactory with a single row layout. Each holder exposes its
 * wrapped views through the ContactItem or SocialItem members for the presenter to fill. All four
 * widgets are wrapped lazily, so they are built on first access, after onCreate has set the
 * content.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.taxi.android.ui.adapter.recycler.holder.HolderFactory;
import app.taxi.android.ui.view.ImageViewWrapper;
import app.taxi.android.ui.view.TextViewWrapper;
import app.taxi.android.ui.view.list.ListWrapper;
import app.taxi.common.client.component.ClientComponent;
import app.taxi.common.client.component.ClientServices;
import app.taxi.common.client.ui.screen.contact.GetInTouchView;
import app.taxi.common.client.view.base.BaseActivity;
import app.taxi.common.style.ContentLayouts;
import app.taxi.core.ui.presenter.Presenter;
import app.taxi.core.ui.value.ImageValue;
import app.taxi.core.ui.value.TextValue;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.tirosa.passenger.R;

public final class PassengerGetInTouchActivity extends BaseActivity<ClientComponent, ClientServices, Presenter.ViewHost<?>> implements GetInTouchView {
    public final Lazy title = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.get_in_touch_title));
    public final Lazy message = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.get_in_touch_message));
    /**
     * Both lists are set up the same way and differ only in view id, item type and adapter.
     */
    public final Lazy itemsList = LazyKt.lazy(() -> new ListWrapper<GetInTouchView.ContactItem>(this, R.id.get_in_touch_items_list, new GetInTouchItemsAdapter(), 0, false, null, 56));
    public final Lazy socialsList = LazyKt.lazy(() -> new ListWrapper<GetInTouchView.SocialItem>(this, R.id.get_in_touch_socials_list, new GetInTouchSocialsAdapter(), 0, false, null, 56));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ContentLayouts.setContent(this, R.layout.passenger_get_in_touch);
    }

    /**
     * The factory is static and keeps no state, so one instance can create any number of holders,
     * and every row uses the same layout.
     */
    public static final class GetInTouchItemsAdapter implements HolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            // The row is inflated without attaching it to the parent, because RecyclerView
            // attaches holder views itself.
            return new GetInTouchItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_get_in_touch_item, parent, false));
        }

        /**
         * Each holder wraps only the one text view of its row.
         */
        public static final class GetInTouchItemHolder extends RecyclerView.ViewHolder implements GetInTouchView.ContactItem {
            public final TextValue itemText;

            public GetInTouchItemHolder(View view) {
                super(view);
                itemText = new TextViewWrapper<>(view, R.id.get_in_touch_item_text);
            }
        }
    }

    public static final class GetInTouchSocialsAdapter implements HolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
            return new GetInTouchSocialHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.passenger_get_in_touch_social, parent, false));
        }

        /**
         * Holds the image and name wrappers for one social row, built once when the holder is
         * created.
         */
        public static final class GetInTouchSocialHolder extends RecyclerView.ViewHolder implements GetInTouchView.SocialItem {
            public final ImageValue image;
            public final TextValue name;

            public GetInTouchSocialHolder(View view) {
                super(view);
                image = new ImageViewWrapper<>(view, R.id.get_in_touch_social_image);
                name = new TextViewWrapper<>(view, R.id.get_in_touch_social_name);
            }
        }
    }
}

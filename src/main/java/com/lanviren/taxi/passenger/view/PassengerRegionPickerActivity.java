/*
 * Shows a searchable list of regions made of header rows and item rows, where each item has a flag
 * image, a styled country name and a code. onCreate runs the base setup, inflates the
 * region_picker layout and keeps the soft keyboard hidden at start. The search box and the list
 * are built lazily on first read. The list builds its rows through RegionPickerViewHolderFactory,
 * which picks a header or an item holder by view type.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.c.a.a.ViewExtensions;
import b.g.a.b.t.RegionPickerState;
import b.g.c.a.x1.c.k.ViewHolderFactory;
import b.g.c.a.y1.ImageRef;
import b.g.c.a.y1.ViewRef;
import b.g.c.a.y1.p.ExtendedListRef;
import b.g.e.g.ActivityLayouts;
import b.g.e.k.e.PassengerComponent;
import b.g.e.k.n.d.l0.RegionPickerView;
import b.g.e.k.p.b1.BaseActivity;
import b.g.e.k.q.TextFieldBinding;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import net.tirosa.passenger.R;

public final class PassengerRegionPickerActivity
        extends BaseActivity<PassengerComponent, RegionPickerState, Object> implements RegionPickerView {
    /**
     * Built once on first read and reused afterwards; LazyKt.lazy without a mode
     * synchronizes on itself, so concurrent first reads still create a single binding.
     */
    public final Lazy searchBox = LazyKt.lazy(new Function0<TextFieldBinding>() {
        public TextFieldBinding invoke() {
            return new TextFieldBinding(PassengerRegionPickerActivity.this, R.id.region_picker_search_box);
        }
    });

    /**
     * The list receives the factory below, so every row it inflates goes through createViewHolder.
     */
    public final Lazy regionList = LazyKt.lazy(new Function0<ExtendedListRef<RecyclerView, HeaderView, ItemView, ViewType>>() {
        public ExtendedListRef<RecyclerView, HeaderView, ItemView, ViewType> invoke() {
            return new ExtendedListRef<>(
                    PassengerRegionPickerActivity.this, R.id.region_picker_list,
                    new RegionPickerViewHolderFactory(), null, false, null, true, null,
                    184);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLayouts.inflate(this, R.layout.region_picker);
        // Keeps the keyboard closed when the window first takes focus, even though the layout
        // contains a search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder implements HeaderView {
        public final ViewRef<TextView> headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.headerText = new ViewRef<>(itemView, R.id.region_picker_list_item_header);
        }
    }

    /**
     * Each region row has a flag image, a name that goes through StyledTextView so its text style
     * can change, and a code shown as plain text.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder implements ItemView {
        public final ImageRef<ImageView> flag;
        public final StyledTextView countryName;
        public final ViewRef<TextView> code;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.flag = new ImageRef<>(itemView, R.id.region_picker_list_item_flag);
            this.countryName = new StyledTextView(itemView, R.id.region_picker_list_item_country_name);
            this.code = new ViewRef<>(itemView, R.id.region_picker_list_item_code);
        }
    }

    public static final class RegionPickerViewHolderFactory implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
            // View types are the ordinals of the list's view type enum
            switch (ViewType.values()[viewType]) {
                // ITEM inflates region_picker_list_item into an ItemViewHolder without
                // attaching it to the parent, because the RecyclerView attaches rows itself.
                case ITEM:
                    return new ItemViewHolder(ViewExtensions.inflate(parent, R.layout.region_picker_list_item, parent,
                            false, "from(parent.context).inf\u2026list_item, parent, false)"));
                // HEADER, view type 1, gives a header row.
                case HEADER:
                    return new HeaderViewHolder(ViewExtensions.inflate(parent, R.layout.region_picker_list_header_item,
                            parent, false, "from(parent.context).inf\u2026ader_item, parent, false)"));
                // A viewType past the end of the enum already fails at the array index, so this
                // branch runs only for a constant added after HEADER.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}

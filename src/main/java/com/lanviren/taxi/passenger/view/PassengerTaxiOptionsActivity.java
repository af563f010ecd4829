/*
 * Builds the modal screen where a passenger marks taxi options in a list, then confirms with a
 * done button or clears every mark with a deselect-all button. The activity implements
 * TaxiOptionsView through three lazily built widgets: the buttons and the option list. The
 * constructor only registers how to build each widget. The first read creates it, and that read
 * must come after onCreate has installed the passenger_taxi_options layout. Each list row comes
 * from TaxiOptionsAdapter, whose holder pairs the row's views with an OptionViewUpdater that
 * recolours the row when its marked state changes.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.taxi.android.ui.decoration.DividerDecoration;
import app.taxi.android.ui.recycler.adapter.holder.ViewHolderFactory;
import app.taxi.android.ui.widget.ButtonWidget;
import app.taxi.android.ui.widget.TextWidget;
import app.taxi.android.ui.widget.list.ListWidget;
import app.taxi.api.ui.screen.Screen;
import app.taxi.api.ui.widget.Label;
import app.taxi.data.ListItem;
import app.taxi.passenger.client.core.PassengerContext;
import app.taxi.passenger.client.core.PassengerManager;
import app.taxi.passenger.client.presentation.screen.taxioptions.TaxiOptionsView;
import app.taxi.passenger.client.view.base.ModalActivity;
import app.taxi.passenger.layout.ContentViews;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.tirosa.passenger.R;

public final class PassengerTaxiOptionsActivity extends ModalActivity<PassengerContext, PassengerManager, Screen.Controller<TaxiOptionsView>>
    implements TaxiOptionsView {
    /**
     * Each Lazy builds its widget on first access. The constructor runs before onCreate has set
     * the layout that these widgets are bound to by id, so they cannot be built there.
     */
    public final Lazy deselectAllButton;
    public final Lazy doneButton;
    public final Lazy optionsList;

    public PassengerTaxiOptionsActivity() {
        // A zero-argument initializer; super(0) records arity 0 on Kotlin's Lambda base class,
        // which matches Function0.
        final class DeselectAllInitializer extends Lambda<ButtonWidget<TextView>> implements Function0<ButtonWidget<TextView>> {
            @Override
            public ButtonWidget<TextView> invoke() {
                return new ButtonWidget<>(PassengerTaxiOptionsActivity.this, R.id.taxi_options_deselect_all);
            }

            DeselectAllInitializer() {
                super(0);
            }
        }
        // LazyKt.lazy without a mode is synchronized, so the button is built only once even if
        // several threads read it.
        deselectAllButton = LazyKt.lazy(new DeselectAllInitializer());

        final class DoneInitializer extends Lambda<ButtonWidget<TextView>> implements Function0<ButtonWidget<TextView>> {
            @Override
            public ButtonWidget<TextView> invoke() {
                return new ButtonWidget<>(PassengerTaxiOptionsActivity.this, R.id.taxi_options_done);
            }

            DoneInitializer() {
                super(0);
            }
        }
        doneButton = LazyKt.lazy(new DoneInitializer());

        final class OptionsListInitializer extends Lambda<ListWidget<RecyclerView, TaxiOptionsView.OptionItemView, ListItem>> implements
            Function0<ListWidget<RecyclerView, TaxiOptionsView.OptionItemView, ListItem>> {
            @Override
            public ListWidget<RecyclerView, TaxiOptionsView.OptionItemView, ListItem> invoke() {
                // Every row is created by TaxiOptionsAdapter, so all rows share the
                // taxi_option_item layout.
                return new ListWidget<>(PassengerTaxiOptionsActivity.this,
                               R.id.taxi_options_options_list,
                               new TaxiOptionsAdapter(),
                               null,
                               true,
                               null,
                               null, 104);
            }

            OptionsListInitializer() {
                super(0);
            }
        }
        optionsList = LazyKt.lazy(new OptionsListInitializer());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class's onCreate has already called finish, the layout and buttons are
        // skipped, so a closing screen is never populated.
        if (isFinishing()) return;

        // The registrations and the list lookup below depend on this layout being installed first.
        ContentViews.setModalContent(this, R.layout.passenger_taxi_options);

        // Both action buttons are handed to the base class by id, and the list then gets a divider
        // drawable between its rows.
        setUpActionButton(R.id.taxi_options_deselect_all);
        setUpActionButton(R.id.taxi_options_done);
        ((RecyclerView) findViewById(R.id.taxi_options_options_list))
            .addItemDecoration(new DividerDecoration(this, R.drawable.passenger_options_list_divider));
    }

    public static final class TaxiOptionsAdapter implements ViewHolderFactory {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
            // The view type is ignored, so every row inflates taxi_option_item. Passing the
            // parent with attachToRoot false gives the row the parent's layout params but leaves
            // attaching it to RecyclerView.
            return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.taxi_option_item, viewGroup, false));
        }

        public static final class OptionViewHolder
            extends RecyclerView.ViewHolder implements TaxiOptionsView.OptionItemView {
            public final TextView nameText;
            public final ImageView
                iconImage;
            public final ImageView
                tickImage;
            /**
             * Wraps the same taxi_option_name view as nameText, exposed through the Label
             * interface.
             */
            public final Label nameBinding;
            public final OptionViewUpdater optionUpdater;

            public OptionViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.taxi_option_name);
                iconImage = view.findViewById(R.id.taxi_option_icon);
                tickImage = view.findViewById(R.id.taxi_option_tick);

                nameBinding = new TextWidget<>(view, R.id.taxi_option_name);
                // Passes this holder so the updater can later read nameText, iconImage and
                // tickImage, which are all assigned above before the holder is shared.
                optionUpdater = new OptionViewUpdater(view, this);
            }
        }
    }
}

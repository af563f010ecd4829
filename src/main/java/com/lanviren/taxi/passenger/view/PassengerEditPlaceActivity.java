/*
 * Hosts a form for editing a place: a tappable address widget, entrance and name text fields, and
 * a save button, each built lazily from its view id on first access. The activity implements
 * EditPlaceView, so callers reach the widgets through that interface, while onCreate only sets the
 * layout.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import net.tirosa.passenger.R;

import shared.platform.android.ui.widgets.ButtonWidget;
import shared.platform.app.styling.Layouts;
import shared.platform.app.taxi.context.AppContext;
import shared.platform.app.taxi.context.AppSession;
import shared.platform.app.taxi.logic.passenger.editplace.EditPlaceView;
import shared.platform.app.taxi.view.base.BaseActivity;
import shared.platform.app.taxi.widgets.TextFieldWidget;
import shared.platform.core.client.screen.Mvp;

public final class PassengerEditPlaceActivity extends BaseActivity<AppContext, AppSession, Mvp.Presenter<EditPlaceView>> implements EditPlaceView {

    /**
     * The address is a ButtonWidget over a TextView, so it is tapped rather than typed into.
     */
    public final Lazy address = LazyKt.lazy(new Function0<ButtonWidget<TextView>>() {

        @Override
        public ButtonWidget<TextView> invoke() {
            return new ButtonWidget<>(PassengerEditPlaceActivity.this, R.id.edit_place_address);
        }
    });

    public final Lazy entrance = LazyKt.lazy(new Function0<TextFieldWidget>() {

        @Override
        public TextFieldWidget invoke() {
            return new TextFieldWidget(PassengerEditPlaceActivity.this, R.id.edit_place_entrance);
        }
    });

    public final Lazy name = LazyKt.lazy(new Function0<TextFieldWidget>() {

        @Override
        public TextFieldWidget invoke() {
            return new TextFieldWidget(PassengerEditPlaceActivity.this, R.id.edit_place_name);
        }
    });
    public final Lazy saveButton = LazyKt.lazy(new Function0<ButtonWidget<Button>>() {

        @Override
        public ButtonWidget<Button> invoke() {
            return new ButtonWidget<>(PassengerEditPlaceActivity.this,
                    R.id.edit_place_save_button);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This sets the layout that every widget delegate binds to, so no delegate may be read for
        // the first time before this call.
        Layouts.setContent(this, R.layout.edit_place);
    }
}

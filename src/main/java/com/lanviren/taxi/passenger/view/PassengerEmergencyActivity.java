/*
 * Emergency screen: a modal page with a done button that closes it, two number containers, a
 * seconds label and a progress bar, which the presenter drives through the EmergencyView members.
 * Each widget wrapper is built lazily on first access, so none of them may be touched before
 * onCreate has set the content view.
 */
package com.lanviren.taxi.passenger.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.taxi.android.ui.view.ClickableWrapper;
import app.taxi.android.ui.view.TextViewWrapper;
import app.taxi.android.ui.view.ViewWrapper;
import app.taxi.common.client.component.ClientComponent;
import app.taxi.common.client.component.ClientServices;
import app.taxi.common.client.ui.screen.emergency.EmergencyView;
import app.taxi.common.client.view.NumberContainerView;
import app.taxi.common.client.view.base.BaseCloseableActivity;
import app.taxi.common.style.ContentLayouts;
import app.taxi.core.ui.presenter.Presenter;
import app.taxi.core.ui.value.ProgressValue;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.tirosa.passenger.R;

public final class PassengerEmergencyActivity extends BaseCloseableActivity<ClientComponent, ClientServices, Presenter.ViewHost<?>> implements EmergencyView {
    /**
     * Wraps the same view that onCreate registers as the close button.
     */
    public final Lazy doneButton = LazyKt.lazy(() -> new ClickableWrapper<TextView>(this, R.id.emergency_done));
    public final Lazy mainNumberContainer = LazyKt.lazy(() -> new NumberContainerView(this, R.id.emergency_main_number_container));
    public final Lazy seconds;
    public final Lazy progress;
    public final Lazy secondNumberContainer = LazyKt.lazy(() -> new ClickableWrapper<LinearLayout>(this, R.id.emergency_second_number));

    public PassengerEmergencyActivity() {
        // These two are set up in the constructor rather than at the field, but they are still
        // built only on first access, after the layout exists.
        this.seconds = LazyKt.lazy(() -> new TextViewWrapper<TextView>(this, R.id.emergency_seconds));
        this.progress = LazyKt.lazy(() -> new EmergencyProgressView(this, R.id.emergency_progress));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content is set before the close button is bound, because the button id belongs to
        // this layout.
        ContentLayouts.setModalContent(this, R.layout.passenger_emergency);
        setCloseButton(R.id.emergency_done);
    }

    /**
     * Adapts a ProgressBar to ProgressValue so the presenter can push integer progress; for
     * example, a value of 40 sets the bar to 40.
     */
    public static final class EmergencyProgressView extends ViewWrapper<ProgressBar> implements ProgressValue {
        @Override
        public void setValue(Object value) {
            // A value that is not an Integer throws ClassCastException here.
            Integer progress = (Integer) value;
            // a missing value shows an empty bar
            view.setProgress(progress == null ? 0 : progress.intValue());
        }

        public EmergencyProgressView(Activity activity, int id) {
            super(activity, id);
        }

        /**
         * The bar only displays values, so listeners are ignored.
         */
        @Override
        public void setListener(Consumer consumer) {}
    }
}

/*
 * Sign-in status screen with a message, an error title, a reconnect button, a switch and its
 * label, an image container, primary and secondary buttons, a progress indicator and a
 * SignInHelper bound to this activity. onCreate inflates passenger_sign_in_status through
 * SignInLayouts after the base setup. Every view is held in a lazy that looks it up on first read
 * and keeps that result. For that reason, reads must come after onCreate has inflated the layout.
 */
package com.lanviren.taxi.passenger.view;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import b.g.a.b.t.ListSpec;
import b.g.c.a.y1.ActivityViewRef;
import b.g.c.a.y1.ViewRef;
import b.g.c.a.y1.SwitchRef;
import b.g.e.a.f.SignInLayouts;
import b.g.e.k.e.PassengerComponent;
import b.g.e.k.e.PassengerState;
import b.g.e.k.n.d.s0.SignInStatusView;
import b.g.e.k.p.SignInHelper;
import b.g.e.k.p.b1.BaseActivity;
import b.g.e.k.q.ProgressBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import net.tirosa.passenger.R;

public final class PassengerSignInStatusActivity extends BaseActivity<PassengerComponent, PassengerState, ListSpec.Item<?>> implements SignInStatusView {
    public static final int INITIAL_STATE = 0;

    /**
     * The activity's findViewById returns null before the layout is inflated, and the lazy would
     * cache that null, so the first read must come after onCreate.
     */
    public final Lazy message = LazyKt.lazy(new Function0<ViewRef<TextView>>() {
        public ViewRef<TextView> invoke() {
            return new ViewRef((TextView) PassengerSignInStatusActivity.this.findViewById(R.id.sign_in_message));
        }
    });
    public final Lazy errorTitle = LazyKt.lazy(new Function0<ViewRef<TextView>>() {
        public ViewRef<TextView> invoke() {
            return new ViewRef((TextView) PassengerSignInStatusActivity.this.findViewById(R.id.sign_in_error_title));
        }
    });
    public final Lazy reconnectButton = LazyKt.lazy(new Function0<ViewRef<TextView>>() {
        public ViewRef<TextView> invoke() {
            return new ViewRef((TextView) PassengerSignInStatusActivity.this.findViewById(R.id.sign_in_reconnect));
        }
    });
    /**
     * This reference and the two button references take the activity and an id, not a view that
     * was already found.
     */
    public final Lazy signInSwitch = LazyKt.lazy(new Function0<SwitchRef>() {
        public SwitchRef invoke() {
            return new SwitchRef(PassengerSignInStatusActivity.this, R.id.sign_in_switch);
        }
    });
    public final Lazy signInSwitchLabel = LazyKt.lazy(new Function0<ViewRef<TextView>>() {
        public ViewRef<TextView> invoke() {
            return new ViewRef((TextView) PassengerSignInStatusActivity.this.findViewById(R.id.sign_in_switch_label));
        }
    });
    public final Lazy imageContainer = LazyKt.lazy(new Function0<ViewGroup>() {
        public ViewGroup invoke() {
            // A cast of null succeeds, so a read before inflation caches null instead of throwing.
            return (ViewGroup) PassengerSignInStatusActivity.this.findViewById(R.id.sign_in_image_container);
        }
    });
    public final Lazy primaryButton = LazyKt.lazy(new Function0<ActivityViewRef<Button>>() {
        public ActivityViewRef<Button> invoke() {
            return new ActivityViewRef(PassengerSignInStatusActivity.this, R.id.sign_in_primary_button);
        }
    });
    public final Lazy secondaryButton = LazyKt.lazy(new Function0<ActivityViewRef<Button>>() {
        public ActivityViewRef<Button> invoke() {
            return new ActivityViewRef(PassengerSignInStatusActivity.this, R.id.sign_in_secondary_button);
        }
    });
    /**
     * Created on first read and holding this activity.
     */
    public final Lazy signInHelper = LazyKt.lazy(new Function0<SignInHelper>() {
        public SignInHelper invoke() {
            return new SignInHelper(PassengerSignInStatusActivity.this);
        }
    });
    public final Lazy progress = LazyKt.lazy(new Function0<ProgressBinding>() {
        public ProgressBinding invoke() {
            return new ProgressBinding(PassengerSignInStatusActivity.this, R.id.sign_in_progress);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignInLayouts.inflate(this, R.layout.passenger_sign_in_status);
    }

    public final ViewGroup getImageContainer() {
        // The first call triggers the lookup, and later calls return the same ViewGroup.
        return (ViewGroup) this.imageContainer.getValue();
    }
}

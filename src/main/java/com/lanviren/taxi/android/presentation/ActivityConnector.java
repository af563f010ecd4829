package com.lanviren.taxi.android.presentation;

import android.app.Activity;
import android.os.Bundle;

import com.lanviren.core.presentation.screen.Screen;
import com.lanviren.taxi.passenger.app.PassengerActor;
import com.lanviren.taxi.passenger.app.PassengerChildManager;

/**
 * Joins a screen to the running session: attached, it holds the session, its actor and the
 * callback the screen reports to.
 */
public class ActivityConnector<TActor extends PassengerActor, TChildManager extends PassengerChildManager, TCallback extends Screen.Callback<?>> {
    public Session session;
    public TActor actor;
    public TCallback callback;
    /** The screen this connector serves. */
    public final Activity activity;
    private boolean attached;

    public ActivityConnector(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    public void attach(Activity activity, Bundle savedState) {
        session = Session.Companion.current(activity);
        actor = (TActor) session.getActor();
        callback = (TCallback) session;
        session.callbacks().add(this);
        attached = true;
    }

    /** Leaves the session; the session, actor and callback stay readable. */
    public void detach() {
        attached = false;
        if (session != null) {
            session.callbacks().remove(this);
        }
    }

    public boolean isAttached() {
        return attached;
    }

    public TCallback activeCallback() {
        return callback;
    }
}

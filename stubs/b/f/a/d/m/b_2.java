/*
 * Stand-in for the security provider installer of Google Play services, a device service that no
 * registry here serves: there is no provider to install, so it reports the provider installed, on
 * the main thread.
 */
package b.f.a.d.m;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 {
    public interface Listener {
        void onProviderInstalled();
    }

    private final Listener listener;

    public b_2(Context context, Listener listener) {
        this.listener = listener;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }
}

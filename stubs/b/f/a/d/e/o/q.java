/*
 * Stand-in for the argument and thread checks of Google Play services, which no registry here
 * serves.
 */
package b.f.a.d.e.o;

import android.os.Looper;

public final class q {
    private q() {
    }

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }
}

package b.f.d.y.f0;

import android.view.View;

/** Small helpers shared by the screens. */
public final class h_2 {
    private h_2() {
    }

    /** Shows the view, or leaves it out of the layout. */
    public static void k1(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Sets the view's click listener. */
    public static void j1(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** True for a null or empty text. */
    public static boolean q0(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

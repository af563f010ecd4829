package b.f.d.y.f0;

/** Small helpers shared by the screens. */
public final class h_2 {
    private h_2() {
    }

    /** True for a null or empty text. */
    public static boolean q0(CharSequence text) {
        return text == null || text.length() == 0;
    }
}

package e.i.b;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

/** Drawable helpers, handed on to androidx. */
public final class e_2 {
    private e_2() {
    }

    public static Drawable h0(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    public static void a0(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }

    public static Drawable g0(Drawable drawable) {
        return DrawableCompat.unwrap(drawable);
    }

    public static void T(ImageView view, ColorStateList tint) {
        ImageViewCompat.setImageTintList(view, tint);
    }
}

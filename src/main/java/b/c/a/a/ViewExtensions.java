package b.c.a.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Inflates the layout with the context of the given view; the message names the call when the result is null. */
    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot, String message) {
        View view = LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
        Intrinsics.checkExpressionValueIsNotNull(view, message);
        return view;
    }
}

package b.g.e.g.g

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import androidx.core.graphics.ColorUtils
import com.lanviren.taxi.design.color.ColorScheme

object Drawables {
    /** A row background that ripples on touch, in a light shade of the primary colour. */
    @JvmStatic
    fun ripple(context: Context) = RippleDrawable(
        ColorStateList.valueOf(ColorUtils.setAlphaComponent(ColorScheme.of(context).primary.shade(ColorScheme.SHADES), 64)),
        null,
        ColorDrawable(Color.WHITE)
    )
}

/*
 * Builds a centered, focusable button from an inflated layout holding an icon, a spacer and a
 * label, set up from XML attributes. The label's color comes from the ButtonColors state list, and
 * every change to the text or the icon rechecks whether the spacer between them should show.
 */
package com.lanviren.taxi.design.customviews

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import com.lanviren.taxi.design.ViewStyling
import com.lanviren.taxi.design.style.ButtonColors
import net.tirosa.passenger.R

class IconTextButton
constructor(context: Context,
            attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val iconImage: AppCompatImageView
    private val textView: AppCompatTextView
    private val spacer: Space

    init {
        ViewStyling.apply(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            stateListAnimator = null
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.icon_text_button, this)

        iconImage = view.findViewById(R.id.icon_text_button_image)
        textView = view.findViewById(R.id.icon_text_button_text)
        spacer = view.findViewById(R.id.icon_text_button_space)

        ImageViewCompat.setImageTintList(iconImage, ButtonColors.colorStateList(context))
        textView.setTextColor(ButtonColors.colorStateList(context))
        gravity = Gravity.CENTER
        isFocusable = true

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.IconTextButton, 0, 0)
        // The enabled state defaults to true when unset.
        isEnabled = attributes.getBoolean(R.styleable.IconTextButton_android_enabled, true)
        setText(attributes.getString(R.styleable.IconTextButton_buttonText))
        // The icon comes from buttonIcon, or from buttonVectorIcon when buttonIcon is unset. When
        // neither is set the id stays -1, and setIconImage then clears the image.
        var drawableResourceId = attributes.getResourceId(R.styleable.IconTextButton_buttonIcon, -1)
        if (drawableResourceId == -1) {
            drawableResourceId = attributes.getResourceId(R.styleable.IconTextButton_buttonVectorIcon, -1)
        }
        setIconImage(drawableResourceId)
        updateSpaceVisibility()
        // Recycled only after all indexes have been read, because the typed array must not be used
        // after recycle.
        attributes.recycle()
    }

    fun updateSpaceVisibility() {
        // The spacer shows only when there is both a non-empty label and an icon. For example, the
        // text "Call" with no icon gives GONE, and so does an icon with empty text.
        spacer.visibility = if (!textView.text.isNullOrEmpty() && iconImage.drawable != null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setIconImage(@DrawableRes imageResource: Int) {
        when (imageResource) {
            -1 -> iconImage.setImageDrawable(null)
            else -> iconImage.setImageResource(imageResource)
        }
        updateSpaceVisibility()
    }

    fun setText(value: String?) {
        textView.text = value
        updateSpaceVisibility()
    }
}

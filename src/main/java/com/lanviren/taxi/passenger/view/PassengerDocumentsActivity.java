/*
 * Shows a list of document fields whose rows are either text inputs or image slots, and lets the
 * user pick images for the slots. The activity implements DocumentsView, so callers of that
 * interface reach the lazily built title, message, list and save widgets. DocumentItemFactory
 * turns each DocumentFieldType view type into a holder, and each image holder renders its
 * ImageState through ImageItemPresenter. Image requests go to a lazily built ImagePicker, whose
 * callback is set in onCreate and which receives onActivityResult so a pick started by
 * requestImage can finish.
 */
package com.lanviren.taxi.passenger.view;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import java.util.function.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import shared.platform.android.ui.adapters.recycler.factory.ViewHolderFactory;
import shared.platform.android.ui.widgets.ButtonWidget;
import shared.platform.android.ui.widgets.ImageWidget;
import shared.platform.android.ui.widgets.TextViewWidget;
import shared.platform.android.ui.widgets.lists.RecyclerListWidget;
import shared.platform.app.services.images.ImagePicker;
import shared.platform.app.styling.Layouts;
import shared.platform.app.taxi.context.AppContext;
import shared.platform.app.taxi.context.AppSession;
import shared.platform.app.taxi.logic.passenger.documents.DocumentsView;
import shared.platform.app.taxi.view.ActivityImageHandler;
import shared.platform.app.taxi.view.base.BaseActivity;
import shared.platform.app.taxi.widgets.TextFieldWidget;
import shared.platform.core.client.actions.ActivityRunner;
import shared.platform.core.client.actions.ImagePick;
import shared.platform.core.client.screen.Mvp;
import shared.platform.core.client.screen.media.ImageSource;
import shared.platform.core.client.views.TextFieldView;
import shared.platform.core.client.views.TextLabel;
import shared.platform.core.client.views.ValueView;
import shared.platform.core.model.documents.DocumentFieldType;

public final class PassengerDocumentsActivity extends BaseActivity<AppContext, AppSession, Mvp.Presenter<?>> implements DocumentsView {
    public static final int NONE = 0;

    /**
     * Each widget delegate is built on its first getValue, from the activity and a view id, so the
     * layout set in onCreate has to be in place before that first access.
     */
    public final Lazy title = LazyKt.lazy(new Function0<TextViewWidget<TextView>>() {

        @Override
        public TextViewWidget<TextView> invoke() {
            return new TextViewWidget<>(PassengerDocumentsActivity.this, net.tirosa.passenger.R.id.passenger_documents_title);
        }
    });

    public final Lazy message = LazyKt.lazy(new Function0<TextViewWidget<TextView>>() {

        @Override
        public TextViewWidget<TextView> invoke() {
            return new TextViewWidget<>(PassengerDocumentsActivity.this, net.tirosa.passenger.R.id.passenger_documents_message);
        }
    });

    public final Lazy list = LazyKt.lazy(new Function0<RecyclerListWidget<RecyclerView, DocumentsView.Item, DocumentFieldType>>() {

        @Override
        public RecyclerListWidget<RecyclerView, DocumentsView.Item, DocumentFieldType> invoke() {
            return new RecyclerListWidget<>(PassengerDocumentsActivity.this, net.tirosa.passenger.R.id.passenger_documents_list, new DocumentItemFactory(), null,
                    false, null, null, 104);
        }
    });
    public final Lazy saveButton = LazyKt.lazy(new Function0<ButtonWidget<Button>>() {

        @Override
        public ButtonWidget<Button> invoke() {
            return new ButtonWidget<>(PassengerDocumentsActivity.this, net.tirosa.passenger.R.id.passenger_documents_save_button);
        }
    });
    public final Lazy listData = LazyKt.lazy(new Function0<ArrayList<Object>>() {

        @Override
        public ArrayList<Object> invoke() {
            return new ArrayList<>();
        }
    });
    /**
     * Holds the screen's ImagePicker, not an Mvp presenter; it is created once, on the first
     * presenter() call.
     */
    public final Lazy presenter = LazyKt.lazy(new Function0<ImagePicker>() {

        @Override
        public ImagePicker invoke() {
            return new ImagePicker(PassengerDocumentsActivity.this, 1024, false);
        }
    });

    public final ImagePicker presenter() {
        return (ImagePicker) presenter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing after super.onCreate, stop here so no layout is
        // inflated and no widget is built for a closing screen.
        if (isFinishing()) {
            return;
        }
        Layouts.setContent(this, net.tirosa.passenger.R.layout.passenger_documents);

        // The handler is attached before any requestImage call can arrive. The list access just
        // below is the delegate's first, so the widget is built against the layout inflated above,
        // with item animations then switched off.
        presenter().callback = new ActivityImageHandler(this);
        list().itemAnimationsEnabled = false;
    }

    @Override
    public TextLabel title() {
        return (TextLabel) title.getValue();
    }

    @Override
    public TextLabel message() {
        return (TextLabel) message.getValue();
    }

    @Override
    public RecyclerListWidget<RecyclerView, DocumentsView.Item, DocumentFieldType> list() {
        return (RecyclerListWidget<RecyclerView, DocumentsView.Item, DocumentFieldType>) list.getValue();
    }

    @Override
    public ButtonWidget<Button> saveButton() {
        return (ButtonWidget<Button>) saveButton.getValue();
    }

    @Override
    public void requestImage(ImagePick.Request event) {
        // Delegates to the picker; the outcome comes back later through onActivityResult.
        presenter().requestImage(event);
    }

    @Override
    public void runWithActivity(Consumer consumer) {
        ActivityRunner.run(this, consumer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after super so the picker sees every activity result, including those for pick
        // requests it started.
        presenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds row holders keyed by DocumentFieldType. viewType is used as an index into
     * DocumentFieldType.values(), so a value outside that range throws
     * ArrayIndexOutOfBoundsException before the switch is reached.
     */
    public static final class DocumentItemFactory implements ViewHolderFactory {

        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewGroup view, int viewType) {
            Intrinsics.checkNotNullParameter(view, "parent");
            // The view type is the field type's ordinal: TEXT picks the text layout and IMAGE the
            // image layout, while any other valid ordinal throws NoWhenBranchMatchedException.
            switch (DocumentFieldType.values()[viewType]) {
                case TEXT: {
                    // Inflated with attachToRoot false so that the RecyclerView adds the row
                    // itself.
                    View itemView = LayoutInflater.from(view.getContext()).inflate(net.tirosa.passenger.R.layout.passenger_document_text_item, view, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026text_item, parent, false)");
                    return new DocumentItemFactory.TextItemHolder(itemView);
                }
                case IMAGE: {
                    View itemView = LayoutInflater.from(view.getContext()).inflate(net.tirosa.passenger.R.layout.passenger_document_image_item, view, false);
                    Intrinsics.checkNotNullExpressionValue(itemView, "from(parent.context).inf\u2026mage_item, parent, false)");
                    return new DocumentItemFactory.ImageItemHolder(itemView);
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Row for an image field. Its name label, required-text label and ImageItemPresenter are
         * bound once when the holder is built and are reused whenever the row is rebound.
         */
        public static final class ImageItemHolder extends RecyclerView.ViewHolder implements DocumentsView.ImageItem {

            public final TextLabel name;
            public final TextLabel requiredText;

            public final ImageItemPresenter imageItem;

            public ImageItemHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                name = new TextViewWidget<>(view, net.tirosa.passenger.R.id.passenger_document_image_item_name);
                requiredText = new TextViewWidget<>(view, net.tirosa.passenger.R.id.passenger_document_image_item_required_text);
                imageItem = new ImageItemPresenter(view);
            }

            @Override
            public ValueView<DocumentsView.ImageState> image() {
                return imageItem;
            }

            @Override
            public TextLabel requiredText() {
                return requiredText;
            }

            @Override
            public TextLabel name() {
                return name;
            }

        }

        /**
         * Row for a text field, exposing one TextFieldWidget bound to the row's text field view.
         */
        public static final class TextItemHolder extends RecyclerView.ViewHolder implements DocumentsView.TextItem {

            public final TextFieldView textField;

            public TextItemHolder(View view) {
                super(view);
                Intrinsics.checkNotNullParameter(view, "itemView");
                textField = new TextFieldWidget(view, net.tirosa.passenger.R.id.passenger_document_text_item_textfield);
            }

            @Override
            public TextFieldView textField() {
                return textField;
            }

        }

        /**
         * Renders an ImageState into the row's image button and overlay icon. state and shownImage
         * cache the last rendered status and image, so a repeated pair skips all view work and
         * leaves a running spin untouched.
         */
        public static final class ImageItemPresenter implements ValueView {

            public final ImageButton image;
            public final ImageWidget<ImageButton> imageBinding;

            public final ImageView icon;
            /**
             * Never null: both the constructor and setValue store EMPTY when no status is given.
             */
            public DocumentsView.ImageStatus state = DocumentsView.ImageStatus.EMPTY;
            /**
             * The image of the last rendered state; the next setValue compares it along with state.
             */
            public ImageSource shownImage;

            /**
             * Visibility and enabled requests have no effect on this view.
             */
            @Override
            public void setVisible(boolean isVisible) {
            }

            @Override
            public void setEnabled(boolean isEnabled) {
            }

            @Override
            public void setValue(Object value_) {
                DocumentsView.ImageState imageState = (DocumentsView.ImageState) value_;

                // Returns early when the status and the image match the cached ones. A null status
                // never matches, because state is never null, so null always falls through to the
                // empty rendering. A new image with an unchanged status is still rendered.
                if ((imageState != null ? imageState.status : null) == state
                        && Intrinsics.areEqual(imageState.image, shownImage)) {
                    return;
                }

                DocumentsView.ImageStatus status = (imageState != null ? imageState.status : null);
                // A null status maps to -1 and shares the ordinal 0 branch. An ordinal with no
                // case changes no view, but it is still stored as state below.
                switch (status == null ? -1 : status.ordinal()) {
                    // Ordinal 1: empty background, no image, and the ic_onde icon tinted with
                    // technical_4 and spinning.
                    case 1: {
                        image.setBackgroundResource(net.tirosa.passenger.R.drawable.document_image_background_empty);
                        imageBinding.setValue(null);
                        icon.setImageResource(net.tirosa.passenger.R.drawable.ic_onde);
                        icon.setColorFilter(ContextCompat.getColor(icon.getContext(), net.tirosa.passenger.R.color.technical_4), PorterDuff.Mode.SRC_IN);

                        // A full turn around the icon's own centre. With the 500 ms duration,
                        // infinite repeat and linear interpolator, the icon turns at a steady two
                        // turns per second.
                        RotateAnimation animation = new RotateAnimation(
                                0.0F, 360.0F,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5F,
                                RotateAnimation.RELATIVE_TO_SELF, 0.5F);

                        animation.setDuration(500L);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setInterpolator(new LinearInterpolator());

                        // Clearing first makes sure only the new animation runs on the icon.
                        icon.clearAnimation();
                        icon.startAnimation(animation);

                        break;
                    }
                    // Ordinal 2: imageState is non-null here because its status was non-null, so
                    // image is read without a check. The source is shown on the filled background,
                    // and the icon and its animation are removed.
                    case 2: {
                        ImageSource source = imageState.image;
                        image.setBackgroundResource(net.tirosa.passenger.R.drawable.document_image_background);
                        imageBinding.setValue(source);
                        icon.setImageDrawable(null);
                        icon.clearAnimation();

                        break;
                    }
                    // Null status or ordinal 0: empty background, no image, and the camera icon
                    // tinted technical_1 with any spin stopped.
                    case -1:
                    case 0:
                        image.setBackgroundResource(net.tirosa.passenger.R.drawable.document_image_background_empty);
                        imageBinding.setValue(null);
                        icon.setImageResource(net.tirosa.passenger.R.drawable.ic_camera);
                        icon.setColorFilter(ContextCompat.getColor(icon.getContext(), net.tirosa.passenger.R.color.technical_1), PorterDuff.Mode.SRC_IN);
                        icon.clearAnimation();
                        break;
                }

                // Records what was rendered, storing EMPTY for a null state or status so that the
                // next comparison never sees null.
                state = (imageState != null ? imageState.status : null) == null ? DocumentsView.ImageStatus.EMPTY : imageState.status;
                shownImage = imageState != null ? imageState.image : null;
            }

            /**
             * Looks up the image button and the icon inside the row; the checks throw if either id
             * is missing from the inflated layout.
             */
            public ImageItemPresenter(View view) {
                Intrinsics.checkNotNullParameter(view, "itemView");

                View found = view.findViewById(net.tirosa.passenger.R.id.passenger_document_image_item_image);
                Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026ocument_image_item_image)");

                image = (ImageButton) found;
                imageBinding = new ImageWidget<>(image);

                found = view.findViewById(net.tirosa.passenger.R.id.passenger_document_image_item_image_icon);
                Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026nt_image_item_image_icon)");

                icon = (ImageView) found;

                state = DocumentsView.ImageStatus.EMPTY;
                // setClipToOutline exists only from API 21, so older devices draw the image
                // without clipping it to the button's outline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    image.setClipToOutline(true);
                }
            }

            /**
             * Listeners are not registered by this view.
             */
            @Override
            public void setListener(Consumer consumer) {

            }
        }
    }
}

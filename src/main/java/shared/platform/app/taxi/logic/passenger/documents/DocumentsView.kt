package shared.platform.app.taxi.logic.passenger.documents

import android.app.Activity
import com.lanviren.core.presentation.list.model.item.ListItem
import com.lanviren.core.presentation.view.ButtonUi
import com.lanviren.core.presentation.view.ListUi
import java.util.function.Consumer
import shared.platform.core.client.actions.ImagePick
import shared.platform.core.client.screen.media.ImageSource
import shared.platform.core.client.views.TextFieldView
import shared.platform.core.client.views.TextLabel
import shared.platform.core.client.views.ValueView
import shared.platform.core.model.documents.DocumentFieldType

/**
 * The documents screen: its title, message, list of fields and save button; it picks images for
 * requests and runs actions with its activity.
 */
interface DocumentsView {
    fun title(): TextLabel

    fun message(): TextLabel

    fun list(): ListUi<ListItem<Item, DocumentFieldType>>

    fun saveButton(): ButtonUi

    fun requestImage(event: ImagePick.Request)

    fun runWithActivity(consumer: Consumer<Activity>)

    interface Item

    interface ImageItem : Item {
        fun image(): ValueView<ImageState>

        fun requiredText(): TextLabel

        fun name(): TextLabel
    }

    interface TextItem : Item {
        fun textField(): TextFieldView
    }

    /** An image field's image and how far it is loaded. */
    class ImageState(@JvmField val status: ImageStatus?, @JvmField val image: ImageSource?)

    enum class ImageStatus { EMPTY, LOADING, LOADED }
}

package shared.platform.app.services.images

import android.app.Activity
import android.content.Intent
import shared.platform.core.client.actions.ImagePick
import shared.platform.core.client.screen.media.ImageSource

/**
 * Lets the user pick an image for a request from the device's images; the activity hands the
 * result on, and a picked image reaches the callback with its request.
 */
class ImagePicker(private val activity: Activity, private val requestCode: Int, private val allowMultiple: Boolean) {
    @JvmField
    var callback: Callback? = null

    private var pending: ImagePick.Request? = null

    fun requestImage(request: ImagePick.Request) {
        pending = request
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
        activity.startActivityForResult(intent, requestCode)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != this.requestCode) return
        val request = pending ?: return
        pending = null
        val image = data?.data
        if (resultCode == Activity.RESULT_OK && image != null) callback?.onImagePicked(request, ImageSource(image))
    }

    interface Callback {
        fun onImagePicked(request: ImagePick.Request, image: ImageSource)
    }
}

/*
 * Exercises PassengerDocumentsActivity under Robolectric. The document list picks a row layout
 * from each item's DocumentFieldType ordinal, and an image row switches between a camera icon, an
 * animated loading icon and the loaded picture as its ImageState changes. Image picking goes out
 * through startActivityForResult with request code 1024. A result is passed back to the pending
 * ImagePick.Request at most once, and a cancelled result drops that request.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import net.tirosa.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.platform.app.taxi.logic.passenger.documents.DocumentsView
import shared.platform.app.taxi.logic.passenger.documents.DocumentsView.ImageState
import shared.platform.app.taxi.logic.passenger.documents.DocumentsView.ImageStatus
import shared.platform.core.client.actions.ImagePick
import shared.platform.core.client.screen.media.ImageSource
import shared.platform.core.model.documents.DocumentFieldType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class PassengerDocumentsActivityTest {

    private val activity = Robolectric.buildActivity(PassengerDocumentsActivity::class.java).setup().get()

    @Test
    fun rowsShowByFieldTypeAndImageRowFollowsItsState() {
        // Captured from the image row's bind so the test can drive that row's state after layout.
        var image: DocumentsView.ImageItem? = null
        val list = activity.list()
        // Each item's view type is the field type's ordinal, and the TEXT row fills its text field
        // while it is being bound.
        list.setValue(listOf(
            item(DocumentFieldType.TEXT.ordinal) { (it as DocumentsView.TextItem).textField().setValue("AB123") },
            item(DocumentFieldType.IMAGE.ordinal) { image = it as DocumentsView.ImageItem }
        ))
        val rows = layOut(list.view)
        // The list has no item animator, so a change of state shows up at once without waiting for
        // animations.
        assertNull(list.view.itemAnimator)
        assertEquals("AB123", rows[0].findViewById<EditText>(R.id.passenger_document_text_item_textfield).text.toString())
        val icon = rows[1].findViewById<ImageView>(R.id.passenger_document_image_item_image_icon)
        // An image row with no state yet shows the camera icon; createdFromResId names the
        // resource the drawable was inflated from.
        assertEquals(R.drawable.ic_camera, shadowOf(icon.drawable).createdFromResId)

        // LOADING swaps the icon to ic_onde and starts an animation on it.
        image!!.image().setValue(ImageState(ImageStatus.LOADING, null))
        assertEquals(R.drawable.ic_onde, shadowOf(icon.drawable).createdFromResId)
        assertNotNull(icon.animation)
        val picked = Uri.parse("content://images/1")
        // A real 4x4 PNG is registered with the shadow content resolver so the loaded ImageSource
        // can be decoded from the content uri.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(png.toByteArray()))
        image!!.image().setValue(ImageState(ImageStatus.LOADED, ImageSource(picked)))
        val shown = rows[1].findViewById<ImageView>(R.id.passenger_document_image_item_image)
        val first = shown.drawable
        assertNotNull(first)
        // A second LOADED state with another uri must produce a new drawable object rather than
        // keep the first one.
        val next = Uri.parse("content://images/2")
        shadowOf(activity.contentResolver).registerInputStream(next, ByteArrayInputStream(png.toByteArray()))
        image!!.image().setValue(ImageState(ImageStatus.LOADED, ImageSource(next)))
        assertNotSame(first, shown.drawable)
        // Once loaded, the status icon loses both its drawable and its animation, so nothing keeps
        // spinning over the picture.
        assertNull(icon.drawable)
        assertNull(icon.animation)
        // Going back to EMPTY restores the visible camera icon.
        image!!.image().setValue(ImageState(ImageStatus.EMPTY, null))
        assertEquals(R.drawable.ic_camera, shadowOf(icon.drawable).createdFromResId)
        assertEquals(View.VISIBLE, icon.visibility)
    }

    @Test
    fun titleMessageAndSaveButtonReachTheirViews() {
        // Each binding is paired with the view id it must drive: the title, the message and the
        // save button.
        assertTextsShown(activity, mapOf(activity.title() to R.id.passenger_documents_title, activity.message() to R.id.passenger_documents_message))
        assertClicksReported(activity, mapOf(activity.saveButton() to R.id.passenger_documents_save_button))
    }

    @Test
    fun requestedImageComesBackOnceThroughActivityResultAndCancelledOneNever() {
        val picked = mutableListOf<Uri>()
        // Starting a request launches an activity for result with request code 1024.
        activity.requestImage(ImagePick.Request { picked += it.uri })
        assertEquals(1024, shadowOf(activity).nextStartedActivityForResult.requestCode)
        val uri = Uri.parse("content://images/1")
        // A result under any other request code, here 7, is ignored.
        activity.onActivityResult(7, Activity.RESULT_OK, Intent().setData(Uri.parse("content://images/7")))
        activity.onActivityResult(1024, Activity.RESULT_OK, Intent().setData(uri))
        // A repeated result with the same code finds no pending request, so the picked list holds
        // the uri only once.
        activity.onActivityResult(1024, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(uri), picked)

        activity.requestImage(ImagePick.Request { picked += it.uri })
        val cancelled = Uri.parse("content://images/2")
        // A cancelled result clears the pending request, so even a later OK with code 1024
        // delivers nothing.
        activity.onActivityResult(1024, Activity.RESULT_CANCELED, Intent().setData(cancelled))
        activity.onActivityResult(1024, Activity.RESULT_OK, Intent().setData(cancelled))
        assertEquals(listOf(uri), picked)
    }
}

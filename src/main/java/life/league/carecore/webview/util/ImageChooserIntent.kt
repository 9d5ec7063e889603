package life.league.carecore.webview.util

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore

/**
 * Opens a chooser for picking a document with one of the given MIME types, offered alongside a
 * camera capture and a gallery pick. A null uri still adds the camera option, just with no output
 * location.
 */
fun createImageChooserIntent(uri: Uri?, mimeTypes: List<String>, title: String): Intent {
    val chooserIntent =
        Intent.createChooser(
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
                .setType("*/*"), // create chooser for mime type filtering
            title, // title of chooser
        )
    // add the additional chooser intents
    return chooserIntent.putExtra(
        Intent.EXTRA_INITIAL_INTENTS,
        arrayOf<Parcelable>(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri), // Take Photo
            Intent(Intent.ACTION_PICK).setType("image/*"), // Choose From Gallery
        ),
    )
}

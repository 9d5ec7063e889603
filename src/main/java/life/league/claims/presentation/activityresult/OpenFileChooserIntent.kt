/*
 * Builds a system chooser intent that opens the file at the given URI in a viewing app, and can
 * also offer a create-document target so the user can save a copy under the given filename.
 */
package life.league.claims.presentation.activityresult

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.webkit.MimeTypeMap

fun createOpenFileChooserIntent(
    fileUri: Uri,
    filename: String,
    fileExtension: String,
    title: String,
    includeCreateDocument: Boolean
): Intent {
    // Returns null for an extension the platform doesn't recognise, so both intents then carry no
    // MIME type.
    val fileMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

    val openIntent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(fileUri, fileMimeType)
        .setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    val chooser = Intent.createChooser(openIntent, title)

    if (includeCreateDocument) {
        val createIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
            .setType(fileMimeType)
            .putExtra(Intent.EXTRA_TITLE, filename)

        // Initial intents appear as extra choices beside the viewer apps.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(createIntent))
    }

    return chooser
}

package life.league.messaging.presentation.messageview.model

import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap

data class Selection(
    val path: Uri,
    val name: String,
    val isImage: Boolean,
    val size: Long,
    val imagePreview: ImageBitmap? = null,
) {
    // Text after the last dot of the name (the whole name if there is none), upper-cased.
    fun getFileType(): String {
        // lastIndexOf gives -1 when there is no dot, so the substring starts at 0; "a.tar.gz"
        // gives "GZ".
        return name.substring(name.lastIndexOf(".") + 1).uppercase()
    }

    fun getFormattedFileSize(): String {
        return size.formattedFileSize
    }
}

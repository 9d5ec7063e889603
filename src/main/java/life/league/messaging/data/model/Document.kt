/*
 * Carries one file's metadata for JSON mapping and judges it an image from its type string alone.
 */
package life.league.messaging.data.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Document(
    val id: String,
    val fileName: String = "",
    val downloadUrl: String,
    val fileType: String,
    val fileSize: Int,
    val createdAt: Date,
    val lastUpdatedAt: Date?
) {
    fun isImage(): Boolean {
        // Matching ignores case, so "png" passes but ".png" does not.
        return fileType.uppercase() in listOf(
            "GIF",
            "JPEG",
            "RAW",
            "PNG",
            "WEBP",
            "JPG"
        )
    }
}

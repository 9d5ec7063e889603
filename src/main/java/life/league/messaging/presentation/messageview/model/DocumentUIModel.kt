/*
 * Immutable data for one message attachment; only formattedSize may be omitted, and it defaults to
 * null.
 */
package life.league.messaging.presentation.messageview.model

data class DocumentUIModel(
    val fileNameWithExtension: String,
    val isImage: Boolean,
    val url: String,
    val formattedSize: String? = null,
    val type: String,
    val downloadHeaders: Map<String, String>
)

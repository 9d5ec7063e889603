/*
 * Describes one attachment: its name, file type, whether it is an image, URL, size and headers to
 * send when downloading it.
 */
package life.league.messaging.domain.model

data class DocumentModel(
    val documentName: String,
    val fileType: String,
    val isImage: Boolean,
    val url: String,
    val size: Long,
    val downloadHeaders: Map<String, String>
) {
    /**
     * Joins name and type with a dot, e.g. "report" and "pdf" give "report.pdf".
     */
    val fileNameWithExtension
        get() = "$documentName.$fileType"
}

/*
 * Describes a claim document by its file name, file type and URL.
 */
package life.league.claims.domain.model

data class ClaimsDocument(
    val fileName: String,
    val fileType: String,
    val fileUrl: String
)

/*
 * Holds a legal page's name and its rich-text body.
 */
package life.league.sharedcommon.features.legal.details.domain

data class LegalPageDetails(
    val name: String,
    val richText: String,
)

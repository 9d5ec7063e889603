/*
 * Identifies a named document and the date it was last modified.
 */
package life.league.messaging.domain.model

import java.util.Date

data class Document(
    val id: String,
    val name: String,
    val modifiedDate: Date
)

/*
 * Holds a document's id, name and modified date for presentation.
 */
package life.league.messaging.presentation.messageinfo.document.model

import java.util.Date

data class DocumentUIModel(
    val id: String,
    val name: String,
    val modifiedDate: Date
)

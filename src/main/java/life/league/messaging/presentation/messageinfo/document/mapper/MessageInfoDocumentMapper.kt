/*
 * Converts domain documents into UI models one-to-one and in order, copying id, name and modified
 * date; an empty list yields an empty list.
 */
package life.league.messaging.presentation.messageinfo.document.mapper

import life.league.messaging.domain.model.Document
import life.league.messaging.presentation.messageinfo.document.model.DocumentUIModel

fun List<Document>.mapToUIModel(): List<DocumentUIModel> {
    return this.map {
        DocumentUIModel(
            id = it.id,
            name = it.name,
            modifiedDate = it.modifiedDate
        )
    }
}

/*
 * Holds one selectable user row; its sub text and type code may be null.
 */
package life.league.messaging.presentation.newmessages.model

data class SelectableUserUIModel(
    val id: String,
    val name: String,
    val firstName: String,
    val subText: String?,
    val typeCode: String?,
    val selected: Boolean
)

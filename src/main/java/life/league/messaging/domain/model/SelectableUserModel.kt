/*
 * A user entry that can be marked as picked, where id and name are required and selected starts
 * false.
 */
package life.league.messaging.domain.model

data class SelectableUserModel(
    val id: String,
    val name: String,
    val firstName: String = "",
    val subText: String? = null,
    val typeCode: String? = null,
    val selected: Boolean = false
)

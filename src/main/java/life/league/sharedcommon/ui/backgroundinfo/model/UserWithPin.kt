/*
 * Describes a person by name, pin and age; the subscriber is marked as primary user.
 */
package life.league.sharedcommon.ui.backgroundinfo.model

data class UserWithPin(
    val name: String = "",
    val pin: String = "",
    val age: Int = 0,
    val isPrimaryUser: Boolean = false
)

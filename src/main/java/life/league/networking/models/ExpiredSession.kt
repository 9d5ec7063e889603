/*
 * Carries the fields of an expired-session message, each defaulting to empty.
 */
package life.league.networking.models

data class ExpiredSession(
    val messageType: String = "",
    val source: String = "",
    val function: String = "",
    val errorMessage: String = ""
)

/*
 * User record that carries only its identifier.
 */
package life.league.zendedex.challenges.challenge.repository.models

data class User(
    val id: String,
)

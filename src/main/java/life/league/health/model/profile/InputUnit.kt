/*
 * A selectable unit for an answer: a type string plus an optional name.
 */
package life.league.health.model.profile

import java.io.Serializable

data class InputUnit(
    val type: String,
    val name: String = ""
) : Serializable

/*
 * Holds the history and new link strings, each empty when not given.
 */
package life.league.messaging.domain.model

data class LinksModel(
    val history: String = "",
    val new: String = ""
)

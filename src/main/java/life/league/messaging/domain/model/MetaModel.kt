/*
 * Metadata that a ModelWithLinks can carry, holding only a closed flag.
 */
package life.league.messaging.domain.model

data class MetaModel(
    val isClosed: Boolean
)

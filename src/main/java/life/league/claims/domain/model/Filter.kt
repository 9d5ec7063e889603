/*
 * A labelled filter key with the selectable values it offers.
 */
package life.league.claims.domain.model

data class Filter(
        val label: String,
        val key: String,
        val values: List<FilterValue>
)

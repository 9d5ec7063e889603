/*
 * One search filter that matches a key against several string values.
 */
package life.league.claims.domain.model.claimssearch

data class ClaimsSearchFilter(
    val key: String,
    val values: List<String>
)

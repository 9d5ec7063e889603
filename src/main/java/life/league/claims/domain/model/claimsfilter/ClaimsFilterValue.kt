/*
 * Pairs a filter's control type with an optional list of choices.
 */
package life.league.claims.domain.model.claimsfilter

data class ClaimsFilterValue(
    val type: Type,
    val options: List<ClaimsFilterValueOption>?,
) {
    enum class Type {
        CHECKBOX, RADIO, FREE_FORM, MULTI_SELECT, SINGLE_SELECT
    }
}

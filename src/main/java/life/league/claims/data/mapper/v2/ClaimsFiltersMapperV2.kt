/*
 * Turns the v2 claims-filter response into domain ClaimsFilter trees. mapToDomainV2 runs each
 * top-level entry through mapToDomain via tryMap, and mapToDomain recurses into nested filters so
 * the domain children mirror the data nesting.
 */
package life.league.claims.data.mapper.v2

import life.league.claims.data.models.claimsfiltersv2.ClaimsFilterDataModelV2
import life.league.claims.data.models.claimsfiltersv2.ClaimsFiltersDataModelV2
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption
import life.league.core.util.tryMap

class ClaimsFiltersMapperV2 {

    private fun mapToDomain(v: ClaimsFilterDataModelV2): ClaimsFilter {
        return ClaimsFilter(
            label = v.label,
            key = v.key,
            value = ClaimsFilterValue(
                type = toClaimsFilterValueType(v.value.type),
                options = v.value.options?.map {
                    ClaimsFilterValueOption(
                        label = it.label,
                        value = it.value,
                        default = it.default
                    )
                }
            ),
            children = v.filters?.map(::mapToDomain)
        )
    }

    private fun toClaimsFilterValueType(s: String): ClaimsFilterValue.Type {
        // Any type string other than the two select values, for example "date", yields FREE_FORM,
        // so an unknown type never fails the mapping.
        return when (s) {
            "multi-select" -> ClaimsFilterValue.Type.MULTI_SELECT
            "single-select" -> ClaimsFilterValue.Type.SINGLE_SELECT
            "free_form" -> ClaimsFilterValue.Type.FREE_FORM
            else -> ClaimsFilterValue.Type.FREE_FORM
        }
    }

    fun mapToDomainV2(dataModel: ClaimsFiltersDataModelV2): List<ClaimsFilter>? {
        // Returns null when the response carries no data list.
        return dataModel.data?.tryMap(::mapToDomain)
    }
}

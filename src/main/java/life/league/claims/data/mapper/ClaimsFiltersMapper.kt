/*
 * Turns the filters data model into domain ClaimsFilter objects, converting each raw value type
 * string into an enum. mapToDomain walks the list with tryMap and calls toClaimsFilterValueType
 * for every entry. A type string it does not recognise is logged under TAG and thrown as an
 * IllegalArgumentException.
 */
package life.league.claims.data.mapper

import life.league.claims.data.models.claimsfilters.ClaimsFilterDataModel
import life.league.claims.data.models.claimsfilters.ClaimsFiltersDataModel
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValue
import life.league.claims.domain.model.claimsfilter.ClaimsFilterValueOption
import life.league.claims.utils.ClaimsLogger
import life.league.core.util.tryMap

class ClaimsFiltersMapper {

    /**
     * Returns null when data is null. The options list stays null when the source filter has no
     * options.
     */
    fun mapToDomain(dataModel: ClaimsFiltersDataModel): List<ClaimsFilter>? {
        return dataModel.data?.tryMap { filterDataModel: ClaimsFilterDataModel ->
            ClaimsFilter(
                label = filterDataModel.label,
                key = filterDataModel.key,
                value = ClaimsFilterValue(
                    type = filterDataModel.value.type.toClaimsFilterValueType(),
                    options = filterDataModel.value.options?.map { optionDataModel ->
                        ClaimsFilterValueOption(
                            label = optionDataModel.label,
                            value = optionDataModel.value
                        )
                    }
                )
            )
        }
    }

    /**
     * Matching is exact and case sensitive, so "Checkbox" or "CHECKBOX" falls through to the else
     * branch.
     */
    private fun String.toClaimsFilterValueType(): ClaimsFilterValue.Type {
        return when (this) {
            "checkbox" -> ClaimsFilterValue.Type.CHECKBOX
            "free_form" -> ClaimsFilterValue.Type.FREE_FORM
            "radio" -> ClaimsFilterValue.Type.RADIO
            else -> {
                // The exception is built before logging so that the same instance is passed to
                // ClaimsLogger and then thrown.
                val error = IllegalArgumentException("Invalid ClaimsFilterValue.Type: $this")
                ClaimsLogger.e(TAG, "Failed to parse filter because the filter type is unsupported.", error)
                throw error
            }
        }
    }

    private companion object {
        const val TAG = "ClaimsFiltersMapper"
    }
}

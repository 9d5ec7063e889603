/*
 * Converts claims-list responses into the domain Claims model. Each of the two public mapToClaims
 * overloads takes the claim list from its own response shape. It runs every claim through
 * mapToClaimSummary with the caller's locale and runs any meta filters through mapToFilter. The
 * class holds no state, so its methods can be called in any order.
 */
package life.league.claims.data.mapper

import java.util.Locale
import life.league.claims.data.models.claimssummary.Claim
import life.league.claims.data.models.claimssummary.ClaimsFilter
import life.league.claims.data.models.claimssummary.ClaimsResponse
import life.league.claims.data.models.claimssummary.ClaimsSummaryResponse
import life.league.claims.data.models.toFormattedCurrency
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.Claims
import life.league.claims.domain.model.Filter
import life.league.claims.domain.model.FilterValue
import life.league.claims.presentation.claimsummary.models.toClaimStatus
import life.league.claims.utils.toClaimsDate
import life.league.claims.utils.toFHIRType
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.capitalizeFirstLetterOfEveryWord

class ClaimSummaryMapper {

    fun mapToClaims(response: ClaimsSummaryResponse, locale: Locale = Locale.getDefault()): Claims {
                val claims = response.claimsData.claims.map { claim ->
            mapToClaimSummary(claim, locale)
        }
        // The result is null, not an empty list, when the response has no meta block or meta has
        // no filters.
        val filters = response.meta?.filters?.map { filter ->
            mapToFilter(filter)
        }
        return Claims(
            claims = claims,
            filters = filters
        )
    }

        /**
         * Same mapping as the overload above, but for the response type whose claims sit directly
         * in data rather than under claimsData.claims.
         */
        fun mapToClaims(response: ClaimsResponse, locale: Locale = Locale.getDefault()): Claims {
        val claims = response.data.map { claim ->
            mapToClaimSummary(claim, locale)
        }
        val filters = response.meta?.filters?.map { filter ->
            mapToFilter(filter)
        }
        return Claims(
            claims = claims,
            filters = filters
        )
    }

    /**
     * Both id and identifier take claim.identifier. The optional source fields createdDate, owed
     * and links become empty strings when absent, while serviceDate, total, status and type are
     * converted unconditionally. One locale drives date, currency and capitalization formatting.
     */
    private fun mapToClaimSummary(claim: Claim, locale: Locale = Locale.getDefault()): ClaimSummary {
        return ClaimSummary(
            id = claim.identifier,
            createdAt = claim.createdDate?.toClaimsDate(locale) ?: "",
            identifier = claim.identifier,
            amountOwed = claim.owed?.toFormattedCurrency(locale) ?: "",
            patientName = claim.patientName.capitalizeFirstLetter(locale),
            providerName = claim.providerName.capitalizeFirstLetterOfEveryWord(locale),
            relationship = claim.relationship,
            serviceDate = claim.serviceDate.toClaimsDate(locale),
            detailsLink = claim.links?.self ?: "",
            claimStatus = claim.status.toClaimStatus(),
            total = claim.total.toFormattedCurrency(locale),
            serviceType = claim.type.toFHIRType().capitalizeFirstLetter(locale),
            amountOwedLabel = claim.owed?.label ?: ""
        )
    }

    /**
     * Copies label, key and each value pair one to one, keeping the values in the order received.
     */
    private fun mapToFilter(filter: ClaimsFilter): Filter {
        return Filter(
            label = filter.label,
            key = filter.key,
            values = filter.values.map { value ->
                FilterValue(
                    label = value.label,
                    value = value.value
                )
            }
        )
    }
}

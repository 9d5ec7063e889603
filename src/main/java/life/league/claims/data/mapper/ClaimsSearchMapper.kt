/*
 * Maps claims search results from the data layer into domain objects and builds the outgoing
 * search request. mapToDomainModel converts each search hit into a ClaimSummary using the default
 * locale. It also turns meta pagination into PaginationLinks, deriving a page count through
 * parseTotalPages. mapToRequestModel works the other way, copying the filters and placing the
 * pagination next token in either the offset or the cursor field according to the strategy. The
 * class keeps no state beyond the TAG constant.
 */
package life.league.claims.data.mapper

import java.util.Locale
import kotlin.math.ceil
import life.league.claims.data.models.PaginationDataModel
import life.league.claims.data.models.claimssearch.ClaimsSearchDataModel
import life.league.claims.data.models.claimssearch.ClaimsSearchRequest
import life.league.claims.data.models.claimssearch.ClaimsSearchRequestData
import life.league.claims.data.models.claimssearch.ClaimsSearchRequestFilter
import life.league.claims.data.models.claimssearch.ClaimsSearchRequestPagination
import life.league.claims.data.models.toFormattedCurrency
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.PaginationStrategy
import life.league.claims.domain.model.claimssearch.ClaimsSearch
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.presentation.claimsummary.models.toClaimStatus
import life.league.claims.utils.ClaimsLogger
import life.league.claims.utils.toClaimsDate
import life.league.claims.utils.toFHIRType
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.capitalizeFirstLetterOfEveryWord

class ClaimsSearchMapper {

    /**
     * The page count is the item total divided by the page size, rounded up: 45 items with limit
     * 20 gives ceil(2.25) = 3. It returns null when the total is unknown or the limit is 0, so no
     * division by zero happens.
     */
    private fun parseTotalPages(model: PaginationDataModel): Int? {
        val totalItems: Int? = model.totalItems
        return if (totalItems == null || model.limit == 0) {
            null
        } else {
            ceil(totalItems.toDouble() / model.limit.toDouble()).toInt()
        }
    }

    fun mapToDomainModel(dataModel: ClaimsSearchDataModel): ClaimsSearchResult {
        // The locale is read once per call and shared by every claim in the result.
        val locale = Locale.getDefault()
        // Search hits carry no relationship or details link, so those fields are always empty
        // strings. Amount owed, its label and total come from the optional totals block and fall
        // back to empty strings; total uses the charged amount.
        return ClaimsSearchResult(
            claims = dataModel.data.map { claimSearch ->
                ClaimSummary(
                    id = claimSearch.identifier,
                    createdAt = claimSearch.createdDate?.toClaimsDate(locale) ?: "",
                    identifier = claimSearch.identifier,
                    amountOwed = claimSearch.totals?.owed?.toFormattedCurrency(locale) ?: "",
                    relationship = "",
                    detailsLink = "",
                    amountOwedLabel = claimSearch.totals?.owed?.label ?: "",
                    patientName = claimSearch.patientName.capitalizeFirstLetter(locale),
                    providerName = claimSearch.providerName.capitalizeFirstLetterOfEveryWord(locale),
                    serviceDate = claimSearch.serviceDate.toClaimsDate(locale),
                    claimStatus = claimSearch.status.toClaimStatus(),
                    total = claimSearch.totals?.charged?.toFormattedCurrency(locale) ?: "",
                    serviceType = claimSearch.claimType.toFHIRType().capitalizeFirstLetter(locale)
                )
            },
            pagination = dataModel.meta?.pagination?.let { paginationDataModel ->
                val strategy = when (paginationDataModel.strategy) {
                    "offset" -> PaginationStrategy.OFFSET
                    "cursor" -> PaginationStrategy.CURSOR
                    else -> {
                        // An unrecognised strategy is logged and yields null, which makes the
                        // whole pagination null below instead of failing the mapping.
                        ClaimsLogger.e(TAG, "Unknown pagination strategy: ${paginationDataModel.strategy}")
                        null
                    }
                }
                // Pagination ends up null when meta is missing, when pagination is missing, or
                // when the strategy is not a known one.
                strategy?.let { nnStrategy ->
                    PaginationLinks(
                        nnStrategy,
                        paginationDataModel.limit,
                        paginationDataModel.self,
                        parseTotalPages(paginationDataModel),
                        paginationDataModel.next
                    )
                }
            }
        )
    }

    /**
     * Filters are copied key by key. Pagination is left null in the request when search.pagination
     * is null.
     */
    fun mapToRequestModel(search: ClaimsSearch): ClaimsSearchRequest {
        return ClaimsSearchRequest(
            data = ClaimsSearchRequestData(
                filters = search.filters.map { filter ->
                    ClaimsSearchRequestFilter(
                        key = filter.key,
                        values = filter.values
                    )
                },
                pagination = search.pagination?.run {
                    ClaimsSearchRequestPagination(
                        pageSize = limit,
                        offset = if (strategy.isOffset) {
                            next
                        } else {
                            null
                        },
                        cursor = if (strategy.isCursor) {
                            next
                        } else {
                            null
                        }
                    )
                }
            )
        )
    }

    private companion object {
        const val TAG = "ClaimsSearchMapper"
    }
}

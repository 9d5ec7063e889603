/*
 * Converts between the claims search v2 wire models and the domain. mapToDomainModelV2 turns a
 * response into claim summaries formatted for the device's default locale, plus optional
 * pagination links. mapToRequestModelV2 builds a request body from domain filters. Top-level
 * filters go into the attributes, and their direct children become included entries whose ids are
 * repeated in the relationships block so the two can be matched.
 */
package life.league.claims.data.mapper.v2

import life.league.claims.data.models.PaginationDataModel
import life.league.claims.data.models.claimssearchv2.request.FilterRelationships
import life.league.claims.data.models.claimssearchv2.request.FilterRelationshipsData
import life.league.claims.data.models.claimssearchv2.request.FilterRelationshipsDataEntry
import life.league.claims.data.models.claimssearchv2.request.SearchAttributes
import life.league.claims.data.models.claimssearchv2.request.SearchClaimsRequestBodySchema
import life.league.claims.data.models.claimssearchv2.request.SearchClaimsRequestBodySchemaData
import life.league.claims.data.models.claimssearchv2.request.SearchClaimsRequestBodySchemaIncluded
import life.league.claims.data.models.claimssearchv2.request.SearchFilter
import life.league.claims.data.models.claimssearchv2.response.SearchClaimsResponseV2
import life.league.claims.data.models.toFormattedCurrency
import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.PaginationStrategy
import life.league.claims.domain.model.claimsfilter.ClaimsFilter
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.presentation.claimsummary.models.toClaimStatus
import life.league.claims.utils.ClaimsLogger
import life.league.claims.utils.toClaimsDate
import life.league.claims.utils.toFHIRType
import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.capitalizeFirstLetterOfEveryWord
import util.UuidGenerator
import java.util.Locale
import kotlin.math.ceil

class ClaimsSearchMapperV2 {

    private companion object {
        const val TAG = "ClaimsSearchMapperV2"
    }

    /**
     * The id comes from UuidGenerator and is the only link between this entry and its reference in
     * the relationships block.
     */
    private fun mapToIncluded(filter: ClaimsFilter): SearchClaimsRequestBodySchemaIncluded {
        return SearchClaimsRequestBodySchemaIncluded(
            id = UuidGenerator.generate("toString(...)"),
            attributes = mapToSearchFilter(filter)
        )
    }

    /**
     * Only option values are sent, so labels and defaults are dropped, and null options give a
     * null value list.
     */
    private fun mapToSearchFilter(filter: ClaimsFilter) = SearchFilter(
        filter.key,
        filter.value.options?.map { it.value }
    )

    private fun parseTotalPages(model: PaginationDataModel): Int? {
        val totalItems = model.totalItems
        // A missing total or a limit of zero returns null, which avoids dividing by zero.
        return if (totalItems != null && model.limit != 0) {
            // Rounds up so a partial last page counts: 45 items with a limit of 20 gives 2.25, so
            // 3 pages.
            ceil(totalItems.toInt().toDouble() / model.limit.toDouble()).toInt()
        } else null
    }

    fun mapToDomainModelV2(dataModel: SearchClaimsResponseV2): ClaimsSearchResult {
        // The locale is read once so that every field of every summary is formatted with the same
        // locale.
        val currentLocale = Locale.getDefault()
        return ClaimsSearchResult(
            dataModel.data?.map {
                // The identifier fills both the first and third arguments, and the owed total
                // supplies both the amount and its label. The seventh and ninth arguments are
                // always empty strings.
                ClaimSummary(
                    it.attributes.identifier,
                    it.attributes.createdDate?.toClaimsDate(currentLocale).orEmpty(),
                    it.attributes.identifier,
                    it.attributes.totals?.owed?.toFormattedCurrency(currentLocale).orEmpty(),
                    it.attributes.patientName.capitalizeFirstLetter(currentLocale),
                    it.attributes.providerName.capitalizeFirstLetterOfEveryWord(currentLocale),
                    "",
                    it.attributes.serviceDate.toClaimsDate(currentLocale),
                    "",
                    it.attributes.status.toClaimStatus(),
                    it.attributes.totals?.charged?.toFormattedCurrency(currentLocale).orEmpty(),
                    it.attributes.claimType.toFHIRType().capitalizeFirstLetter(currentLocale),
                    it.attributes.totals?.owed?.label.orEmpty()
                )
            }.orEmpty(),
            pagination = dataModel.meta?.pagination?.let { pagination ->
                PaginationLinks(
                    strategy = pagination.strategy.let {
                        // Only "offset" and "cursor" are recognised; any other value is logged.
                        when (it) {
                            "offset" -> PaginationStrategy.OFFSET
                            "cursor" -> PaginationStrategy.CURSOR
                            else -> {
                                ClaimsLogger.e(TAG, "Unknown pagination strategy: ${pagination.strategy}")
                                // A null strategy makes the elvis below return null from let, so
                                // an unknown strategy drops the whole pagination block, not just
                                // the strategy.
                                null
                            }
                        }
                    } ?: return@let null,
                    limit = pagination.limit,
                    self = pagination.self,
                    next = pagination.next,
                    totalPages = parseTotalPages(pagination)
                )
            }
        )
    }

    fun mapToRequestModelV2(filters: List<ClaimsFilter>?): SearchClaimsRequestBodySchema {
        // Only one level of children is flattened, so grandchildren are not included, and a null
        // filter list gives an empty included list.
        val included = filters?.flatMap { it.children.orEmpty() }?.map { mapToIncluded(it) }.orEmpty()
        return SearchClaimsRequestBodySchema(
            data = SearchClaimsRequestBodySchemaData(
                attributes = SearchAttributes(
                    filters = filters?.map(::mapToSearchFilter)
                ),
                relationships = FilterRelationships(
                    filters = FilterRelationshipsData(
                        included.map {
                            // Entries keep the order of included, and each points at the id
                            // generated for its entry.
                            FilterRelationshipsDataEntry(
                                id = it.id
                            )
                        }
                    )
                )
            ),
            included = included
        )
    }
}

/*
 * Converts domain claim results into the claims UI model and maps pagination links in both
 * directions. A full claims list maps its own filters into both the flat filter list and the
 * filter selection. Search results instead reuse filters passed in by the caller, and either
 * replace the current claims or append to them for the next page.
 */
package life.league.claims.presentation.claims

import life.league.claims.domain.model.ClaimSummary
import life.league.claims.domain.model.ClaimsList
import life.league.claims.domain.model.PaginationLinks
import life.league.claims.domain.model.claimssearch.ClaimsSearchResult
import life.league.claims.presentation.claims.filters.FilterUiModel
import life.league.claims.presentation.claims.filters.PaginationUiModel
import life.league.claims.presentation.claims.v2.mapper.toV2FilterUiModel

/**
 * filters stays null when the domain filters are null, but filterSelection is built from them in
 * any case.
 */
fun ClaimsList.toClaimsUiModel(): ClaimsUiModel = ClaimsUiModel(
    claims = claims.map { it.toClaimUiModel() },
    filters = filters?.toFilterUiModel(),
    pagination = pagination?.toPaginationUiModel(),
    filterSelection = toV2FilterUiModel(filters)
)

/**
 * filterSelection keeps its empty default here, and the previous claims are replaced.
 */
fun ClaimsSearchResult.toClaimsUiModel(filters: List<FilterUiModel>?): ClaimsUiModel = ClaimsUiModel(
    claims = claims.map { it.toClaimUiModel() },
    filters = filters,
    pagination = pagination?.toPaginationUiModel()
)

/**
 * Keeps the current claims first and adds the new page after them, so 20 held plus 10 returned
 * gives 30. Null current claims start from an empty list. Pagination comes only from the new
 * result.
 */
fun ClaimsSearchResult.appendToClaimsUiModel(filters: List<FilterUiModel>?, currentClaims: List<ClaimUiModel>?): ClaimsUiModel = (currentClaims ?: listOf())
    .toMutableList()
    .apply {
        addAll(claims.map { it.toClaimUiModel() })
    }
    .toList()
    .let {
        ClaimsUiModel(
            claims = it,
            filters = filters,
            pagination = pagination?.toPaginationUiModel()
        )
    }

fun ClaimSummary.toClaimUiModel(): ClaimUiModel = ClaimUiModel(
    id = id,
    createdAt = createdAt,
    identifier = identifier,
    amountOwed = amountOwed,
    amountOwedLabel = amountOwedLabel,
    patientName = patientName,
    providerName = providerName,
    relationship = relationship,
    serviceDate = serviceDate,
    detailsLink = detailsLink,
    claimStatus = claimStatus,
    total = total,
    serviceType = serviceType
)

/**
 * This mapper and toPaginationUiModel copy the same five fields, so a round trip gives back equal
 * values.
 */
fun PaginationUiModel.toPaginationLinks(): PaginationLinks = PaginationLinks(
    strategy = strategy,
    limit = limit,
    self = self,
    totalPages = totalPages,
    next = next
)

fun PaginationLinks.toPaginationUiModel(): PaginationUiModel = PaginationUiModel(
    strategy = strategy,
    limit = limit,
    self = self,
    totalPages = totalPages,
    next = next
)

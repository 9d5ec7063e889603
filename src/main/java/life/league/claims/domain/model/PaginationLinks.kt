/*
 * Paging details; totalPages and next are nullable and may be missing.
 */
package life.league.claims.domain.model

data class PaginationLinks(
        val strategy: PaginationStrategy,
        val limit: Int,
        val self: String,
        val totalPages: Int?,
        val next: String?
)

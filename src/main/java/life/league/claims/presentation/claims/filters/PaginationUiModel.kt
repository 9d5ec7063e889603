/*
 * Holds pagination details as a parcelable value; totalPages and next are nullable, so readers
 * must handle their absence.
 */
package life.league.claims.presentation.claims.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.claims.domain.model.PaginationStrategy

@Parcelize
data class PaginationUiModel(
    val strategy: PaginationStrategy,
    val limit: Int,
    val self: String,
    val totalPages: Int?,
    val next: String?
): Parcelable

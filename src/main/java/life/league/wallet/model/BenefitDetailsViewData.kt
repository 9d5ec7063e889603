/*
 * Bundles a GenericCard, several feature and banner flags, and RunOutDates into one value; as a
 * data class it gets structural equality and copy.
 */
package life.league.wallet.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class BenefitDetailsViewData(
    val genericCard: GenericCard,
    val isClinicalProgramsEnabled: Boolean,
    val showBenefitStatusBannerCreated: Boolean,
    val showBenefitStatusBannerPending: Boolean,
    val showBenefitStatusBannerExpired: Boolean,
    val isRetryButtonClicked: Boolean,
    val runOutDates: RunOutDates
)

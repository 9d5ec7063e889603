/*
 * Shows the enrollment limit banner as a lazy list item, and a tap passes the limit details given
 * at construction to the click handler.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import life.league.zendedex.programs.models.ProgramEnrollmentLimitDetails

internal class EnrollmentLimitBannerItem(
    private val onEnrollmentLimitBannerClick: (ProgramEnrollmentLimitDetails) -> Unit,
    private val details: ProgramEnrollmentLimitDetails,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The details reach only the click callback, not the banner's own parameters.
        EnrollmentLimitBanner(
            onClick = { onEnrollmentLimitBannerClick(details) },
        )
    }
}

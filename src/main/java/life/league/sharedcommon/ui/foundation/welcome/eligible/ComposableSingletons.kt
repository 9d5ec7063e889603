/*
 * Holds one composable lambda that draws WelcomeEligibleScreenContent with fixed inputs: a local
 * drawable logo, a plain text message and an empty callback.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible

import androidx.compose.runtime.Composable
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase

/**
 * All arguments are hard-coded, so the result never depends on fetched branding, and the trailing
 * empty lambda does nothing when invoked.
 */
internal val `lambda-1`: @Composable () -> Unit = {
	WelcomeEligibleScreenContent(HighmarkCommonDrawables(),
		FetchUserBrandingUseCase.BrandingLogo.LocalImage(ResourceIds.drawable.ic_rite_aid),
		FetchUserBrandingUseCase.BrandingMessage.Text("branding message"), {})
}

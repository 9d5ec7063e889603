/*
 * Shows the About screen in the Compose preview with a fixed loaded state that holds a plain-text
 * description and branding message.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.ui.menuitems.settings.about.AboutHighmarkViewModel.AboutHighmarkState

@Preview(showBackground = true)
@Composable
private fun AboutHighmarkScreenPreview() {
    // Both callbacks are empty, so taps in the preview do nothing, and the state is passed in
    // directly instead of coming from the view model.
    AboutHighmarkScreen(
        AboutHighmarkState(
            FetchUserBrandingUseCase.UserBranding(
                applicationDescription = FetchUserBrandingUseCase.ApplicationDescription.Text("Description"),
                brandingMessage = FetchUserBrandingUseCase.BrandingMessage.Text("Branding message")
            )
        ),
        {},
        {}
    )
}

/*
 * Renders the welcome screen for an eligible user. The screen shows a branding logo, a short
 * divider bar, a title with an optional branding message, a "provided by" logo, and a continue
 * button at the bottom. WelcomeEligibleScreen reads the view model's state and passes plain values
 * and a callback down to WelcomeEligibleScreenContent. Because that content composable takes no
 * view model, the preview can call it directly with fixed data. The private Top, Content and
 * ProvidedByContent composables each draw one section and choose what to show from the branding
 * types. The only event sent back to the view model is the request to move on to account setup.
 */
package life.league.sharedcommon.ui.foundation.welcome.eligible

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.FooterButtons

@Composable
fun WelcomeEligibleScreen(
    viewModel: WelcomeEligibleViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Because
    // of the by delegate, each new state value read here triggers recomposition with the latest
    // branding.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Logo and message come from state.userBranding on every recomposition. The continue callback
    // sends the NavigateToAccountSetup event to handleEvent and does no navigation itself.
    WelcomeEligibleScreenContent(
        drawables = highmarkCommonDrawables,
        logo = state.userBranding.brandingLogo,
        message = state.userBranding.brandingMessage,
        navigateToNextScreen = { viewModel.handleEvent(WelcomeEligibleViewModel.WelcomeEligibleEvent.NavigateToAccountSetup) },
        modifier = modifier,
    )
}

@Composable
internal fun WelcomeEligibleScreenContent(
    drawables: HighmarkCommonDrawables,
    logo: FetchUserBrandingUseCase.BrandingLogo,
    message: FetchUserBrandingUseCase.BrandingMessage,
    navigateToNextScreen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height left after the footer has been measured, so
        // the footer stays pinned at the bottom. When the logo, text and images are taller than
        // that space, only this part scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = GenesisTheme.spacing.three),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Top(logo)
            ThreeVerticalSpacer()
            // A 56 by 3 dp bar drawn in the primary text colour divides the logo from the title.
            // Both logo branches in Top use the same 160 by 45 dp size, so the bar's position
            // stays the same whichever branch draws.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(3.dp)
                    .background(GenesisTheme.colors.onSurface.textPrimary),
            )
            ThreeVerticalSpacer()
            Content(message)
            FiveVerticalSpacer()
            ProvidedByContent(drawables.highmarkFoundationDrawables)
        }
        // The footer sits outside the scrolling column, so the continue button stays visible at
        // any scroll position. Its top padding is zero, so the only gap above it is the one left
        // by the weighted column.
        FooterButtons(
            primaryButtonText = stringResource(R.string.highmark_account_setup_continue_button),
            onPrimaryButtonClick = navigateToNextScreen,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = 0.dp,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.one,
                ),
        )
    }
}

@Composable
private fun Top(logo: FetchUserBrandingUseCase.BrandingLogo, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A LocalImage logo is drawn from a bundled drawable by resource id, and a RemoteUrl logo
        // is loaded through GenesisImage. Any other logo value draws nothing, but the spacer and
        // divider that follow in the parent column are still shown.
        when (logo) {
            is FetchUserBrandingUseCase.BrandingLogo.LocalImage -> {
                Image(
                    painter = painterResource(logo.resourceId),
                    contentDescription = null,
                    modifier = Modifier.size(width = 160.dp, height = 45.dp),
                )
            }

            is FetchUserBrandingUseCase.BrandingLogo.RemoteUrl -> {
                GenesisImage(
                    imageUrl = logo.url,
                    modifier = Modifier.size(width = 160.dp, height = 45.dp),
                )
            }

            else -> {}
        }
    }
}

@Composable
private fun Content(message: FetchUserBrandingUseCase.BrandingMessage, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GenesisHeadingText(
            text = stringResource(R.string.highmark_eligible_title),
            style = GenesisHeadingTextStyle.XX_LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
            ),
        )
        TwoVerticalSpacer()

        // Only a Text message is rendered. With any other value, such as Uninitialized, just the
        // title appears, and the TwoVerticalSpacer above it still adds space.
        if (message is FetchUserBrandingUseCase.BrandingMessage.Text) {
            GenesisText(
                text = message.message,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = GenesisTextStyle.BASE,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

@Composable
private fun ProvidedByContent(
    drawables: HighmarkFoundationDrawables,
    modifier: Modifier = Modifier,
) {
    // This column has no width modifier, so it wraps its widest child. The parent centres the
    // column as a whole, while the text centres itself through align and the image sits at the
    // start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisText(
            text = stringResource(R.string.highmark_eligible_provided_by),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = GenesisTextStyle.BASE_EMPHASIZED,
            textStyle = TextStyle(
                textAlign = TextAlign.Center,
            ),
        )
        HalfVerticalSpacer()
        // Only the width is fixed at 110 dp, so the image's height follows from the drawable's own
        // proportions.
        Image(
            painter = painterResource(drawables.providedByLogo),
            contentDescription = null,
            modifier = Modifier.width(110.dp),
        )
    }
}

/**
 * The preview renders once for each theme that HighmarkThemeProvider supplies. It passes an
 * Uninitialized message, so only the title is shown below the divider.
 */
@Preview
@Composable
private fun WelcomeEligibleScreenContentPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        WelcomeEligibleScreenContent(
            drawables = HighmarkCommonDrawables(),
            logo = FetchUserBrandingUseCase.BrandingLogo.LocalImage(
                resourceId = R.drawable.ic_provided_by,
            ),
            message = FetchUserBrandingUseCase.BrandingMessage.Uninitialized,
            navigateToNextScreen = {},
        )
    }
}

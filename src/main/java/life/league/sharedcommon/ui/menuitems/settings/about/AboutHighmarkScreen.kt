/*
 * Shows an About screen with a branding logo, a heading and description built around the app name,
 * and a delete-account action. AboutHighmarkRouter reads the view model's state and chooses a
 * loading, error or loaded layout; only the loaded case reaches AboutHighmarkScreen.
 * AboutHighmarkScreen stacks a fixed top bar above a scrollable content column. The back and
 * delete-account callbacks pass unchanged from the router to the bar and the action row. Only a
 * local-image logo and a text description are drawn, and any other variant leaves its slot empty.
 */
package life.league.sharedcommon.ui.menuitems.settings.about

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.domain.brandinginfo.FetchUserBrandingUseCase
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen
import pillbutton.defaultTertiaryColor

@Composable
fun AboutHighmarkRouter(
    viewModel: AboutHighmarkViewModel,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onBackClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
    // recomposes on each new state. Uninitialized shares the Loading branch, so the spinner shows
    // before the first fetch has even begun.
    when (val aboutBeneficityState = viewModel.state.collectAsStateWithLifecycle().value) {
        is Loading,
        is Uninitialized,
        -> {
            HighmarkLoadingScreen(highmarkCommonDrawables)
        }

        is Failed -> {
            HighmarkErrorScreen(highmarkCommonDrawables)
        }

        is Loaded<AboutHighmarkViewModel.AboutHighmarkState> -> {
            // The modifier is forwarded only in this branch, so the loading and error screens
            // ignore any modifier the caller passes.
            AboutHighmarkScreen(
                state = aboutBeneficityState.data,
                onBackClick = onBackClick,
                onDeleteAccountClick = onDeleteAccountClick,
                modifier = modifier,
            )
        }
    }
}

@Composable
fun AboutHighmarkScreen(
    state: AboutHighmarkViewModel.AboutHighmarkState,
    onBackClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // fillMaxSize gives the column a bounded height, which the weight(1f) in Content needs in
    // order to divide the leftover space.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Top(
            onBackClick = onBackClick
        )
        TwoVerticalSpacer()
        Content(
            description = state.userBranding.applicationDescription,
            logo = state.userBranding.brandingLogo,
            onDeleteAccountClick = onDeleteAccountClick,
        )
    }
}

@Composable
private fun ColumnScope.Content(
    description: FetchUserBrandingUseCase.ApplicationDescription,
    logo: FetchUserBrandingUseCase.BrandingLogo,
    onDeleteAccountClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // weight(1f) hands the content all height left after the top bar and spacer, so verticalScroll
    // works within a bounded area and the bar stays fixed while long text scrolls. Because padding
    // comes after verticalScroll, it sits inside the scrolled content and moves with it.
    Column(
        modifier = modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row is always emitted, even when the logo variant is not LocalImage, so the spacer
        // below still leaves a gap at the top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            when (logo) {
                is FetchUserBrandingUseCase.BrandingLogo.LocalImage -> {
                    BrandingLogo(brandingLogoResId = logo.resourceId)
                }
                else -> Unit
            }
        }
        ThreeVerticalSpacer()
        // The app name string is passed as the format argument of the header resource.
        GenesisHeadingText(
            text = stringResource(
                id = R.string.highmark_about_beneficity_header,
                stringResource(R.string.app_name)
            ),
            style = GenesisHeadingTextStyle.LARGE
        )
        // ApplicationDescription adds its own half spacer, so the gap under the heading appears
        // only when description text is present.
        when (description) {
            is FetchUserBrandingUseCase.ApplicationDescription.Text -> {
                ApplicationDescription(
                    descriptionText = description.description,
                )
            }

            else -> Unit
        }
        ThreeVerticalSpacer()
        // A tap calls onDeleteAccountClick directly, and this screen shows no confirmation step of
        // its own.
        ActionRow(
            text = stringResource(R.string.highmark_about_beneficity_delete_account_action_row),
            style = GenesisTheme.typography.buttonOne,
            textColor = GenesisTheme.defaultTertiaryColor(),
            onClick = onDeleteAccountClick
        )
    }
}

@Composable
private fun ApplicationDescription(
    descriptionText: String,
) {
    // The spacer comes before the text so that it separates the description from the heading above
    // it.
    HalfVerticalSpacer()
    GenesisText(
        text = descriptionText,
        style = GenesisTextStyle.BASE,
    )
}

@Composable
private fun BrandingLogo(
    @DrawableRes brandingLogoResId: Int,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription makes accessibility services treat the logo as decorative, and it
    // is drawn at a fixed 71 by 71 dp whatever the drawable's own size.
    Image(
        painter = painterResource(brandingLogoResId),
        contentDescription = null,
        modifier = modifier
            .size(71.dp)
    )
}

@Composable
private fun Top(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
) {
    // The title reuses the app name as its format argument, and the bar's left action is wired to
    // the back callback.
    GenesisTopAppBar(
        modifier = modifier,
        title = stringResource(
            id = R.string.highmark_about_beneficity_top_bar_title,
            stringResource(R.string.app_name)
        ),
        onLeftActionClick = onBackClick
    )
}

@Preview
@Composable
private fun AboutBeneficityScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {

    }
}

/*
 * Renders a stateless, scrollable login screen in Compose: a cropped header image, then a centered
 * logo, a title, one or two sign-in buttons and optional expiry text. LoginScreen is the public
 * entry point. It passes the foundation drawables from the common drawables holder to ImageHeader
 * and BodyContent, and forwards the biometrics flag, the expiry resource and both click callbacks
 * to BodyContent unchanged. The two previews draw the screen with and without the biometrics
 * button once for each theme that HighmarkThemeProvider yields.
 */
package life.league.sharedcommon.ui.foundation.login

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.application.HighmarkFoundationDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import pillbutton.DefaultTertiaryColors

/**
 * Both buttons are shown here, with biometrics as the primary button, credentials as the secondary
 * button and no expiry text.
 */
@Composable
@Preview
private fun LoadedLoginScreenWithBiometricsPreview(
    @PreviewParameter(
        HighmarkThemeProvider::class
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        LoginScreen(
            showBiometricsLogin = true,
            biometricsExpiryTextResId = null,
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            onSignInClick = {},
            onBiometricsSignInClick = {},
        )
    }
}

/**
 * Only the credentials button is shown, so it takes the primary style.
 */
@Composable
@Preview
private fun LoadedLoginScreenWithoutBiometricsPreview(
    @PreviewParameter(
        HighmarkThemeProvider::class
    ) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        LoginScreen(
            showBiometricsLogin = false,
            biometricsExpiryTextResId = null,
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            onSignInClick = {},
            onBiometricsSignInClick = {},
        )
    }
}

/**
 * The caller's modifier is applied only to the outer column. Because the last parameter is a
 * function type, a trailing lambda binds to onBiometricsSignInClick rather than onSignInClick, so
 * callers should name the callbacks explicitly.
 */
@Composable
fun LoginScreen(
    showBiometricsLogin: Boolean,
    @StringRes biometricsExpiryTextResId: Int?,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onSignInClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBiometricsSignInClick: () -> Unit,
) {
    // The outer column scrolls so that the 334dp header and the body below it stay reachable on
    // short screens.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageHeader(
            highmarkFoundationDrawables = highmarkCommonDrawables.highmarkFoundationDrawables,
        )
        ThreeVerticalSpacer()
        // Padding is applied on the sides and bottom but not the top, because the gap above the
        // body comes from the spacer before this column.
        Column(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
                bottom = GenesisTheme.spacing.oneAndHalf,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BodyContent(
                showBiometricsLogin = showBiometricsLogin,
                biometricsExpiryTextResId = biometricsExpiryTextResId,
                highmarkFoundationDrawables = highmarkCommonDrawables.highmarkFoundationDrawables,
                onSignInClick = onSignInClick,
                onBiometricsSignInClick = onBiometricsSignInClick,
            )
        }
    }
}

/**
 * Lays out logo, title, buttons and expiry note top to bottom, all centered horizontally, and
 * decides which button is primary from showBiometricsLogin.
 */
@Composable
private fun BodyContent(
    showBiometricsLogin: Boolean,
    @StringRes biometricsExpiryTextResId: Int?,
    highmarkFoundationDrawables: HighmarkFoundationDrawables,
    onSignInClick: () -> Unit,
    onBiometricsSignInClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null content description marks the logo as decorative for accessibility. Its width is
        // fixed at 200dp, and its height follows the painter's aspect ratio.
        Image(
            painter = painterResource(id = highmarkFoundationDrawables.loginLogo),
            contentDescription = null,
            modifier = Modifier.width(200.dp),
        )
        TwoVerticalSpacer()

        // The title resource is a format string that receives the app name as its argument; the
        // credentials button text is built the same way.
        GenesisText(
            text = stringResource(
                id = R.string.highmark_login_title,
                stringResource(R.string.app_name),
            ),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        ThreeVerticalSpacer()
        // When this flag is false, the button is not composed at all, so it takes up no space and
        // its test tag is absent from the tree.
        if (showBiometricsLogin) {
            // Show biometrics login button if enabled
            GenesisButton(
                text = stringResource(id = R.string.highmark_login_biometrics_sign_in_button),
                style = GenesisButtonStyle.PRIMARY,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            // testTagsAsResourceId exposes the test tag as a resource id, so tests
                            // that query by resource id can find the button. mergeDescendants set
                            // to false keeps the button's semantics from being merged with its
                            // children.
                            testTagsAsResourceId = true
                        }.testTag("login-with-biometrics-button"),
                onClick = onBiometricsSignInClick,
            )
        }

        // This spacer is emitted whether or not the biometrics button is shown, so the gap after
        // the title is three spacer units plus one in both layouts.
        OneVerticalSpacer()

        GenesisButton(
            text = stringResource(
                id = R.string.highmark_login_health_plan_sign_in_button,
                stringResource(R.string.app_name),
            ),
            style = if (showBiometricsLogin) {
                GenesisButtonStyle.SECONDARY
            } else {
                GenesisButtonStyle.PRIMARY
            },
            modifier =
                Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = false) {
                        testTagsAsResourceId = true
                    }.testTag("login-with-credentials-button"),
            onClick = onSignInClick,
        )
        // The expiry note is shown only when a resource id is supplied, and it sits below the
        // credentials button.
        if (biometricsExpiryTextResId != null) {
            GenesisText(
                text = stringResource(id = biometricsExpiryTextResId),
                modifier = Modifier.padding(
                    vertical = GenesisTheme.spacing.threeQuarters,
                ),
                style = GenesisTextStyle.SMALL,
                textStyle =
                    TextStyle(
                        color = DefaultTertiaryColors.color(GenesisTheme),
                        textAlign = TextAlign.Center,
                    ),
            )
        }
    }
}

/**
 * Fills the full width at a fixed 334dp height. ContentScale.Crop scales the image uniformly until
 * it covers the box and clips the overflow. For example, an image wider in aspect than the box is
 * scaled to 334dp tall and trimmed at the sides.
 */
@Composable
private fun ImageHeader(
    highmarkFoundationDrawables: HighmarkFoundationDrawables,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(334.dp),
    ) {
        Image(
            painter = painterResource(id = highmarkFoundationDrawables.loginHeader),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
    }
}

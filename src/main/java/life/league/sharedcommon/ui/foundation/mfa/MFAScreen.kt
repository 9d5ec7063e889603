/*
 * MFAScreen is a stateless composable that fills a HighmarkImageMessage with the MFA illustration,
 * a localized title and description, and two button labels. The primary click goes to onSetupNow
 * and the secondary to onSignOut, so the caller owns all behavior. A preview renders the screen
 * under each theme supplied by HighmarkThemeProvider.
 */
package life.league.sharedcommon.ui.foundation.mfa

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider
import life.league.sharedcommon.ui.widgets.HighmarkImageMessage

@Composable
fun MFAScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    onSetupNow: () -> Unit,
    onSignOut: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to this outer message layout.
    HighmarkImageMessage(
        modifier = modifier,
        imageResource = highmarkCommonDrawables.highmarkFoundationDrawables.multiFactorAuthentication,
        title = stringResource(R.string.highmark_mfa_title),
        description = stringResource(id = R.string.highmark_mfa_description),
        primaryButtonText = stringResource(id = R.string.highmark_mfa_setup_now_button),
        onPrimaryButtonClick = onSetupNow,
        secondaryButtonText = stringResource(id = R.string.highmark_mfa_sign_out_button),
        onSecondaryButtonClick = onSignOut
    )
}

/**
 * PreviewParameter yields one preview per theme value from the provider.
 */
@Composable
@Preview
private fun MFAScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        MFAScreen(
            highmarkCommonDrawables = HighmarkCommonDrawables(),
            onSetupNow = {},
            onSignOut = {}

        )
    }
}

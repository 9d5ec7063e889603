/*
 * Renders a centered, full-screen prompt that asks the user to turn on biometric sign-in, built
 * from a single image-message widget. Neither button acts on its own: each passes a
 * PermissionBiometricEvent to onEventChange, so the caller, typically the ViewModel's onEvent,
 * decides what enabling or dismissing does. The image comes from the injected drawable set. The
 * description string takes the app name as its format argument.
 */
package life.league.sharedcommon.ui.foundation.permissions.biometrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
fun PermissionBiometricScreen(
    onEventChange: (PermissionBiometricViewModel.PermissionBiometricEvent) -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier
) {
    // Filling the available size and centering on both axes keeps the message in the middle of
    // whatever space the caller's modifier allows.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The with scope lets permissionBiometrics below resolve against the foundation drawables.
        with(highmarkCommonDrawables.highmarkFoundationDrawables) {
            HighmarkImageMessage(
                imageResource = permissionBiometrics,
                title = stringResource(R.string.highmark_permissions_biometrics_title),
                description = stringResource(
                    R.string.highmark_permissions_biometrics_faceid_description,
                    stringResource(R.string.app_name)
                ),
                primaryButtonText = stringResource(R.string.highmark_permissions_biometrics_faceid_enable_button),
                onPrimaryButtonClick = { onEventChange(PermissionBiometricViewModel.PermissionBiometricEvent.OnEnableBiometricClicked) },
                secondaryButtonText = stringResource(R.string.highmark_permissions_not_now_button),
                onSecondaryButtonClick = { onEventChange(PermissionBiometricViewModel.PermissionBiometricEvent.OnDismissClicked) },
            )
        }
    }
}

/**
 * Preview runs once for each theme that HighmarkThemeProvider supplies, with GenesisTheme applying
 * that theme.
 */
@Preview
@Composable
private fun PermissionBiometricScreenPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
    }
}

/*
 * Draws the Google Fit disconnection modal as a single column: a close button at the top end, a
 * heading, then four icon-and-text step rows, separated by theme spacers.
 * GoogleFitDisconnectionModalView owns the layout and the onClose callback. The two private
 * GoogleFitModalContent overloads draw each step row, and the resource-id overload resolves its
 * string before delegating to the String one. The last row uses the caller's icon, or the
 * configured application icon by default, and its text includes the tenant app name. A preview
 * renders the modal under each theme from ThemePreviewProvider.
 */
package life.league.devices.deviceinfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.devices.R
import life.league.devices.configuration.Devices
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Resolves the string resource during composition and forwards it, so both overloads share one row
 * layout.
 */
@Composable
private fun GoogleFitModalContent(@DrawableRes icon: Int, @StringRes stringRes: Int) {
    GoogleFitModalContent(icon, stringResource(stringRes))
}

@Composable
private fun GoogleFitModalContent(@DrawableRes icon: Int, text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image has a null content description and is forced into a fixed theme box, two and a
        // half spacing units wide and two high, so every row's icon takes the same space whatever
        // the drawable's own size.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .width(width = GenesisTheme.spacing.twoAndHalf)
                .height(height = GenesisTheme.spacing.two)
        )
        OneHorizontalSpacer()
        Text(
            text = text,
            style = GenesisTheme.typography.subtitleOne,
        )
    }
}

/**
 * When no icon is passed, the default is read from Devices.configuration; the fragment relies on
 * this because it supplies only onClose.
 */
@Composable
fun GoogleFitDisconnectionModalView(
    @DrawableRes icon: Int = Devices.configuration.devicesCustomData.drawables.applicationIcon,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HalfVerticalSpacer()
        // A full-width Row with End arrangement pushes the close button to the trailing edge,
        // while the surrounding column stays start-aligned.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = onClose,
                content = { Icon(Icons.Filled.Close, contentDescription = "") }
            )
        }
        OneVerticalSpacer()
        Text(
            text = stringResource(R.string.wearable_disconnect_google_fit),
            style = GenesisTheme.typography.headingThree,
        )
        OneAndHalfVerticalSpacer()
        // spacedBy puts one and a half spacing units between step rows, so no spacers are needed
        // between them.
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.Start
        ) {
            GoogleFitModalContent(
                icon = R.drawable.ic_google_fit,
                stringRes = R.string.wearable_adjust_permission
            )
            GoogleFitModalContent(
                icon = R.drawable.ic_profile,
                stringRes = R.string.wearable_tap_profile
            )
            GoogleFitModalContent(
                icon = R.drawable.ic_settings_icon,
                stringRes = R.string.wearable_tap_settings
            )
            // Calls the String overload because the text is a formatted resource, with the tenant
            // app name string inserted as its argument.
            GoogleFitModalContent(
                icon = icon,
                text = stringResource(
                    R.string.wearable_manage_connected_apps,
                    stringResource(R.string.wearable_tenant_app_name)
                )
            )
        }
        TwoVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Google Fit Disconnection Modal ", showSystemUi = true)
@Composable
fun PreviewGoogleFitDisconnectionModal(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // The trailing lambda fills onClose with a no-op, and the icon falls back to its
        // configured default.
        GoogleFitDisconnectionModalView {}
    }
}

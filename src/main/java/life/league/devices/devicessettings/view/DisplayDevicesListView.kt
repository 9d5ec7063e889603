/*
 * Renders the connected and suggested device sections of a devices settings screen in Compose,
 * holding no state of its own. Each section draws nothing when its list is empty; otherwise it
 * shows a heading, then one row and one divider per device. DisplayConnectedDevices builds its
 * rows with the shared DeviceRowView, while DisplaySuggestedDevices lays out its own row with a
 * connect button. Taps pass the matching Device to a callback supplied by the caller, and two
 * previews build sample lists from DeviceType values filtered by vendor.
 */
package life.league.devices.devicessettings.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import java.util.Locale

import life.league.devices.R
import life.league.devices.devicessettings.GetDeviceSubtitle
import life.league.devices.model.DeviceList
import life.league.devices.utils.getDeviceDisplayImageRes
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devicescore.model.Device
import life.league.devicescore.model.DeviceFactory
import life.league.devicescontract.model.DeviceType
import life.league.devicescore.model.Vendor
import life.league.devicescore.model.vendor
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws one tappable row that ends in a right chevron, with the whole row acting as a button under
 * the given test tag. The icon and the remote image are independent, so passing both draws both
 * side by side. The content slot sits under the name and defaults to empty.
 */
@Composable internal fun DeviceRowView(
    deviceName: String,
    testTag: String,
    onClick: () -> Unit,
    content: @Composable () -> Unit = {},
    imageUrl: String? = null,
    @DrawableRes iconRes: Int? = null,
) {

    // Padding comes before testTag and clickable, so the tagged, clickable area is the inner
    // content and excludes the padding. SpaceBetween pushes the chevron to the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.threeQuarters,
            )
            .testTag(testTag)
            .clickable(role = Role.Button, onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Groups the optional images and the text column with half spacing, so the outer row sees
        // them as one block.
        Row(
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null content description marks the drawable as decorative, so it is skipped by
            // accessibility services.
            iconRes?.let { Image(painterResource(iconRes), null, Modifier.size(40.dp)) }
            // The remote image gets an empty description and is sized by the theme's spacing.two
            // token, not the fixed 40dp used for drawables.
            imageUrl?.let { RemoteImage(imageUrl, "", Modifier.size(GenesisTheme.spacing.two)) }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                GenesisText(
                    text = deviceName,
                    style = GenesisTextStyle.BASE,
                )

                content()
            }
        }
        // The chevron's accessible label comes from the wearable_disconnect string, whatever the
        // row's content is.
        GenesisIcon(
            R.drawable.ic_right_chevron_gray,
            stringResource(R.string.wearable_disconnect),
        )
    }
}

/**
 * Lists connected devices under a caller-supplied title resource and reports the tapped device
 * through onConnectedDeviceClick.
 */
@Composable internal fun DisplayConnectedDevices(
    @StringRes title: Int,
    connectedDevices: DeviceList,
    onConnectedDeviceClick: (Device) -> Unit,
) {
    // An empty list emits nothing, not even the title.
    if (connectedDevices.list.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisText(
                text = stringResource(title),
                modifier = Modifier.semantics { heading() },
                style = GenesisTextStyle.EYEBROW,
            )
            OneVerticalSpacer()
            // The visible name is resolved from the device type's string resource. The test tag
            // uses device.displayName, so tests find rows by display name rather than the
            // localized label.
            connectedDevices.list.forEach { device ->
                val deviceName = stringResource(getDeviceDisplayNameStringRes(device.type))
                DeviceRowView(
                    testTag = device.displayName,
                    deviceName = deviceName,
                    onClick = { onConnectedDeviceClick(device) },
                    content = { GetDeviceSubtitle(device) },
                    iconRes = getDeviceDisplayImageRes(device.type),
                )
                // A divider follows every row, the last one included.
                GenesisDivider()
            }
        }
    }
}

/**
 * Lists suggested devices, each with its own connect button that reports the device through
 * onSuggestedDeviceClick. Unlike the connected rows, the row itself is not clickable.
 */
@Composable internal fun DisplaySuggestedDevices(
    suggestedDevices: DeviceList,
    onSuggestedDeviceClick: (Device) -> Unit,
) {
    if (suggestedDevices.list.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GenesisText(
                text = stringResource(R.string.wearable_suggested),
                modifier = Modifier.semantics { heading() },
                style = GenesisTextStyle.EYEBROW,
            )
            OneVerticalSpacer()
            suggestedDevices.list.forEach { device ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = GenesisTheme.spacing.half,
                            vertical = GenesisTheme.spacing.threeQuarters,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the image and name all the width the button leaves. A long
                    // name then takes less room instead of pushing the button off the row.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painterResource(getDeviceDisplayImageRes(device.type)),
                            null,
                            Modifier.size(40.dp),
                        )
                        // The shown name here is device.displayName, not the type's string
                        // resource used for connected devices.
                        GenesisText(
                            text = device.displayName,
                            style = GenesisTextStyle.BASE,
                        )
                    }
                    // Builds a label that includes the device name, so each connect button is
                    // distinguishable when read aloud.
                    val connectDescription = stringResource(
                        R.string.wearable_connect_accessibility_description,
                        device.displayName,
                    )
                    // The button is announced as a single element with the device-specific description.
                    GenesisButton(
                        stringResource(R.string.wearable_connect).uppercase(Locale.ROOT),
                        GenesisButtonStyle.PRIMARY,
                        Modifier
                            .testTag(device.displayName)
                            .clearAndSetSemantics {
                                // clearAndSetSemantics drops the button's own semantics, including
                                // the uppercase label text. Because of that, the Button role has
                                // to be set again here.
                                contentDescription = connectDescription
                                role = Role.Button
                            },
                        GenesisButtonSize.Small,
                        R.drawable.ic_plus,
                    ) { onSuggestedDeviceClick(device) }
                }
                // As in the connected section, every suggested row is followed by a divider.
                GenesisDivider()
            }
        }
    }
}

/**
 * Shows the connected section once per theme from ThemePreviewProvider, with a no-op click
 * handler.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "PreviewDisplayConnectedDevices", showSystemUi = true)
@Composable private fun PreviewDisplayConnectedDevices(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The sample list has one device per DeviceType whose vendor is APPLE_HEALTH or
        // GOOGLE_HEALTH_CONNECT.
        DisplayConnectedDevices(
            title = R.string.devices_connected_title,
            connectedDevices = DeviceList(
                list = DeviceType.values()
                    .filter { it.vendor == Vendor.APPLE_HEALTH || it.vendor == Vendor.GOOGLE_HEALTH_CONNECT }
                    .map { DeviceFactory.createDeviceForType(deviceType = it) },
            ),
            onConnectedDeviceClick = { },
        )
    }
}

/**
 * Shows the suggested section once per theme with a no-op click handler.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "PreviewDisplaySuggestedDevices", showSystemUi = true)
@Composable private fun PreviewDisplaySuggestedDevices(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The sample list has one device per DeviceType whose vendor is TERMIUM. If no type
        // matched, the section would render nothing.
        DisplaySuggestedDevices(
            suggestedDevices = DeviceList(
                list = DeviceType.values()
                    .filter { it.vendor == Vendor.TERMIUM }
                    .map { deviceType ->
                        DeviceFactory.createDeviceForType(deviceType = deviceType)
                    },
            ),
            onSuggestedDeviceClick = { },
        )
    }
}

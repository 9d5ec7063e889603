/*
 * Renders one collapsible section of a device list in Compose. The section has a heading, taken
 * from items at a given index, and one row for each PeripheralDetails that deviceList holds under
 * that heading. The class is built with its data and a click callback, then invoked as a
 * composable from inside a lazy list item, where the business argument picks the heading. Nothing
 * is drawn unless the entry for deviceType in the shared SnapshotStateMap is true or
 * expandedAllDevices is set. Tapping a row or its connect button passes that row's device to
 * onDevicesClick.
 */
package life.league.devices.devicesconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import app.theme.ThemeSecondaryColorProvider

import life.league.devices.R
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralSource
import life.league.devicescore.model.PeripheralType
import life.league.devicescore.model.getBleIconForPeripheralType
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Holds the inputs for one category section. The strings in items are used directly as keys into
 * deviceList. Every device row in the section takes its placeholder icon from the single
 * deviceType, whatever the device itself is.
 */
class LoadedDeviceItem(
    private val items: List<String>,
    private val expandedCategories: SnapshotStateMap<PeripheralType, Boolean>,
    private val deviceType: PeripheralType,
    private val expandedAllDevices: Boolean,
    private val deviceList: Map<String, List<PeripheralDetails>>,
    private val onDevicesClick: (PeripheralDetails) -> Unit
) {
    /**
     * As an operator, this lets a caller write loadedDeviceItem(scope, index). business is an
     * index into items, so a value outside 0 until items.size throws from the list lookup before
     * anything is drawn.
     */
    @Composable
    operator fun invoke(lazyListScope: LazyItemScope, business: Int) {
        val item: String = items[business]

        // A missing map entry reads as null and a false entry reads as false, and both count as
        // collapsed unless expandedAllDevices overrides them. For example, if expandedCategories
        // is empty and expandedAllDevices is false, this item emits nothing.
        if (expandedCategories[deviceType] == true || expandedAllDevices) {
            Column(
                modifier = Modifier.background(ThemeSecondaryColorProvider.getSecondaryBackgroundColor(
                    GenesisTheme
                )),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.one,
                            end = GenesisTheme.spacing.one
                        ),
                    Arrangement.Start,
                    Alignment.Top
                ) {
                    // Only the displayed heading is upper-cased. The lookup below still uses the
                    // unchanged string, so the keys in deviceList must match items exactly.
                    Text(
                        text = item.uppercase(),
                        style = GenesisTheme.typography.overline
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A heading with no entry in deviceList gives null here. The safe call then
                    // skips the loop, leaving a section with only its heading.
                    val existingDevice = deviceList[item]

                    existingDevice?.forEach { device ->
                        Column(

                            Modifier
                                .padding(
                                    start = GenesisTheme.spacing.one,
                                    top = GenesisTheme.spacing.one,
                                    end = GenesisTheme.spacing.one
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The whole row is clickable and carries deviceName as its test tag,
                            // so two devices with the same name share one tag.
                            Row(Modifier.fillMaxWidth()
                                .testTag(device.deviceName)
                                .clickable { onDevicesClick(device) },
                                Arrangement.SpaceBetween,
                                Alignment.CenterVertically) {
                                // The name side gets weight 5 and the button side weight 4, so the
                                // name takes the larger share of the width that is divided by
                                // weight.
                                Row(
                                    modifier = Modifier.weight(5f),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // BottomStart places the Bluetooth badge over the lower-left
                                    // corner of the device image.
                                    Box (contentAlignment = Alignment.BottomStart) {
                                        // An empty content description is passed for the image.
                                        // The placeholder painter comes from the section's
                                        // deviceType, not from the device.
                                        RemoteImage(
                                            device.imageUrl,
                                            "",
                                            Modifier
                                                .size(GenesisTheme.spacing.four),

                                            placeholder = painterResource(id = getBleIconForPeripheralType(deviceType))
                                        )
                                        // The badge is drawn only for devices whose source is
                                        // BLUETOOTH.
                                        if (device.source == PeripheralSource.BLUETOOTH) {
                                            Image(
                                                painterResource(R.drawable.ic_bluetooth_indicator),
                                                null
                                            )
                                        }
                                    }
                                    OneHorizontalSpacer()
                                    // The device name is capped at two lines.
                                    Text(
                                        text = device.deviceName,
                                        maxLines = 2,
                                        style = GenesisTheme.typography.subtitleOne,
                                    )
                                }
                                FillingSpacer()

                                Row(modifier = Modifier.weight(4f),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Center) {
                                    // Screen readers announce the device name instead of the button label
                                    val connectDescription = stringResource(
                                        R.string.wearable_connect_accessibility_description,
                                        device.deviceName
                                    )
                                    // clearAndSetSemantics drops the button's own semantics and
                                    // exposes only connectDescription. Its onClick calls the same
                                    // callback as the row. The trailing empty lambda fills the
                                    // button's content slot with nothing.
                                    PillButton(
                                        stringResource(
                                            R.string.wearable_connect
                                        ).uppercase(),
                                        backgroundColor = Color.Transparent,
                                        modifier = Modifier.clearAndSetSemantics {
                                            contentDescription = connectDescription
                                        },
                                        onClick = {
                                            onDevicesClick(device)
                                        }) {
                                    }
                                }
                            }
                            // The spacer and divider follow every device row, including the last
                            // one in the section.
                            OneVerticalSpacer()
                            Divider()
                        }
                    }
                }
            }
        }
    }
}

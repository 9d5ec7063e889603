/*
 * Draws the clickable header row for one peripheral category in a lazy device list, with the
 * category icon, display name, a count line and a chevron. The expanded state lives in the
 * caller-owned expandedCategories map, which the header both reads and writes. Because it is a
 * snapshot map, a click rewrites the entry and recomposes every reader. expandedAllDevices only
 * affects the display: it decides the chevron's label and rotation but is never written here.
 */
package life.league.devices.devicesconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.devices.R
import life.league.devicescore.model.PeripheralDetails
import life.league.devicescore.model.PeripheralType
import life.league.devicescore.model.getBleIconForPeripheralType
import life.league.devicescore.model.getDisplayNameForBluetoothType
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds no state of its own; deviceType picks the map entry and also the icon and name resources.
 */
internal class DeviceCategoryHeader(
    private val deviceType: PeripheralType,
    private val expandedCategories: SnapshotStateMap<PeripheralType, Boolean>,
    private val deviceList: Map<String, List<PeripheralDetails>>,
    private val expandedAllDevices: Boolean
) {

    @Composable
    operator fun invoke(stickyHeaderScope: LazyItemScope, index: Int) {

        with(stickyHeaderScope) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()

                    .background(GenesisTheme.colors.secondary.backgroundDefault)
                    .clickable {
                        // A missing entry counts as collapsed, so the first click stores true and
                        // the next one stores false.
                        expandedCategories[deviceType] = !(expandedCategories[deviceType] ?: false)
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier.padding(
                                vertical = GenesisTheme.spacing.one
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The icon has no content description, so accessibility services skip
                            // it and rely on the name text beside it.
                            Image(
                                painter = painterResource(
                                    id = getBleIconForPeripheralType(
                                        deviceType
                                    )
                                ),
                                contentDescription = null,
                            )

                            Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))

                            // IntrinsicSize.Max makes the column as wide as its widest text, so
                            // the name and count lines share one width.
                            Column(
                                modifier = Modifier.width(IntrinsicSize.Max),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(
                                        id = getDisplayNameForBluetoothType(deviceType)
                                    ),
                                    style = GenesisTheme.typography.subtitleOne,
                                )

                                // The format argument is deviceList.size, which is the number of
                                // keys in the map and not the total of the list lengths. For a map
                                // with two keys holding three and one devices, the count shown is
                                // 2.
                                Text(
                                    text = stringResource(
                                        id = R.string.wearable_devices_count
                                    ).format(deviceList.size),
                                    style = GenesisTheme.typography.caption,
                                )
                            }
                        }

                        FillingSpacer()


                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The chevron's label and angle use the same test: the category is
                            // treated as expanded when its map entry is true or expandedAllDevices
                            // is set. While expandedAllDevices is true, the chevron keeps the
                            // collapse label and stays rotated, even after a click writes false to
                            // the entry. The chosen string is formatted with the category's
                            // display name, so the label names the category being collapsed or
                            // expanded.
                            Image(
                                painterResource(id = R.drawable.ic_chevron_down),
                                contentDescription = stringResource(
                                    id = (if (expandedCategories[deviceType] == true || expandedAllDevices) {
                                        R.string.wearable_collapse_categories
                                    } else {
                                        R.string.wearable_expand_categories
                                    })
                                ).format(stringResource(id = getDisplayNameForBluetoothType(deviceType))),
                                modifier = Modifier
                                    .size(GenesisTheme.spacing.one)
                                    .rotate(
                                        if (expandedCategories[deviceType] == true || expandedAllDevices) {
                                            // Turning the down chevron by 180 degrees makes it
                                            // point up to mark the expanded state.
                                            180f
                                        } else {
                                            0f
                                        }
                                    )
                            )
                        }
                    }

                    // The divider closes the header beneath the icon, text and chevron row.
                    Divider()
                }
            }
        }
    }
}

/*
 * Shows the success screen after a wearable device connects, built only from the passed
 * VitalsnapResult and the cancel callback, with no state of its own. A top row holds a close
 * button that hands dismissal to the caller through onCancelClicked. Below it come a decorative
 * image and a title that names the device type. A pastel card follows, showing the reading's date
 * and value on one line, then its time, the device name and type, and the reading period.
 */
package life.league.devices.devicesconnection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.devices.R
import life.league.devicescore.model.getDisplayNameForBluetoothType
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.vitalsnap.model.VitalsnapResult

/**
 * Stateless, so it recomposes whenever the caller passes a new VitalsnapResult.
 */
@Composable
fun DeviceConnectionSuccessView(
    onCancelClicked: () -> Unit,
    vitalsnapResult: VitalsnapResult,
) {
    // The outer column fills the width and centres the image and title horizontally, while the
    // card below stretches to full width.
    Column(
        modifier = Modifier
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Arrangement.End pushes the close button to the trailing edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // A click only forwards to onCancelClicked, so the caller must remove or navigate away
            // from this view.
            IconButton(
                onClick = {
                    onCancelClicked()
                }
            ) {
            }
        }
        OneVerticalSpacer()
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.ic_high_five),
            contentDescription = null,
        )
        OneVerticalSpacer()

        // The title resource is a format pattern. Its argument is another string resource, whose
        // id getDisplayNameForBluetoothType picks from the device type. String.format uses the
        // default locale.
        Text(
            text = String.format(
                stringResource(id = R.string.wearable_device_connection_success_title),
                stringResource(
                    id = getDisplayNameForBluetoothType(
                        vitalsnapResult.deviceType
                    )
                )
            ),
            style = GenesisTheme.typography.headingThree
        )
        OneVerticalSpacer()
        // The card groups the reading details on the secondary brand pastel background.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = GenesisTheme.shapes.small,
            color = GenesisTheme.colors.decorative.brandSecondaryPastel,
        ) {
            Column(
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.one,
                    vertical = GenesisTheme.spacing.oneAndHalf
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the date all leftover width, which keeps the result value
                    // at the row's end.
                    Text(
                        text = vitalsnapResult.resultDate,
                        modifier = Modifier.weight(1f),
                        style = GenesisTheme.typography.headingFour
                    )
                    Text(
                        text = vitalsnapResult.result,
                        style = GenesisTheme.typography.headingFour
                    )
                }
                OneVerticalSpacer()
                Text(
                    text = vitalsnapResult.resultTime,
                    style = GenesisTheme.typography.bodyOne
                )
                OneVerticalSpacer()
                // The raw deviceType value is joined to the device name with a separator
                // character, unlike the title, which uses the resource display name.
                Text(
                    text = (vitalsnapResult.deviceName + " \u2022 " + vitalsnapResult.deviceType),
                    style = GenesisTheme.typography.bodyOne
                )
                OneVerticalSpacer()
                // The reading period fills the single placeholder of the wearable_reading_period
                // format string.
                Text(
                    text = String.format(
                        stringResource(id = R.string.wearable_reading_period),
                        vitalsnapResult.readingPeriod
                    ),
                    style = GenesisTheme.typography.bodyOne
                )
            }
        }
    }
}

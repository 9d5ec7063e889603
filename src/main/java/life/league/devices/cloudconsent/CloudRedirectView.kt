/*
 * Renders the three panels of a device cloud-connection flow: a loading panel, a success panel and
 * an error panel. The caller decides which panel to show and supplies the close and retry
 * callbacks. Each panel is a Column with the same shape, width and padding. Each panel wires its
 * buttons straight to those callbacks and keeps no state of its own. Three previews wrap each
 * panel in GenesisTheme, once for each theme that ThemePreviewProvider supplies.
 */
package life.league.devices.cloudconsent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.devices.R
import life.league.devices.utils.getDeviceDisplayNameStringRes
import life.league.devicescontract.model.DeviceType
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Takes no parameters and exposes no callbacks, so the user cannot act on this panel. The caller
 * must replace it with another panel to leave the loading state.
 */
@Composable
fun CloudConsentLoading() {
    // The clip comes before fillMaxWidth and padding, so the clipped shape covers the full width
    // and the horizontal padding sits inside it. The other two panels repeat this same modifier
    // chain.
    Column(
        modifier =
            Modifier
                .clip(shape = GenesisTheme.shapes.extraLarge.squareBottom())
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content is top-arranged, so these spacers alone set the gap above the spinner and
        // between the spinner and the button.
        ThreeVerticalSpacer()
        CircularProgressIndicator()
        OneVerticalSpacer()
        // Disabled button that only shows the connecting state
        GenesisButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = GenesisTheme.spacing.oneAndHalf)
                    .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(R.string.wearable_connecting),
            style = ButtonStyle.Primary,
            enabled = false,
            onClick = {},
        )
    }
}

/**
 * Both the top-right icon and the bottom button call onClose, so closing needs no other callback.
 * When type is null, only the image, the spacers and the two close controls are drawn.
 */
@Composable
fun CloudConsentSuccessContent(onClose: () -> Unit, type: DeviceType?) {
    Column(
        modifier =
            Modifier
                .clip(shape = GenesisTheme.shapes.extraLarge.squareBottom())
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OneVerticalSpacer()
        // Align.End on the Row pushes the close icon to the right edge, while the rest of the
        // column stays centred.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The test tag "close" also appears on the error panel's icon, so a test that finds
            // this tag cannot tell which panel is shown by this tag alone.
            IconButton(
                onClick = { onClose() },
                modifier = Modifier.testTag("close"),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
            }
        }
        // Success Content
        Image(
            painter = painterResource(R.drawable.ic_high_five),
            contentDescription = null,
            modifier = Modifier.size(width = 120.dp, height = 120.dp),
        )
        OneVerticalSpacer()
        // The heading, its spacer and the description exist only for a non-null type. With null,
        // the image is followed by OneVerticalSpacer and then TwoVerticalSpacer before the button.
        type?.let { deviceType ->
            GenesisHeadingText(
                text =
                    stringResource(R.string.wearable_connection_success_title).format(
                        stringResource(getDeviceDisplayNameStringRes(deviceType)),
                    ),
                modifier = Modifier.testTag("device content"),
                style = GenesisHeadingTextStyle.LARGE,
            )
            OneAndHalfVerticalSpacer()
            // The display name is resolved a second time here for the description, and it goes
            // through the same format substitution as the heading.
            GenesisText(
                text =
                    stringResource(R.string.wearable_connection_success_description).format(
                        stringResource(getDeviceDisplayNameStringRes(deviceType)),
                    ),
                textAlign = TextAlign.Center,
            )
        }
        TwoVerticalSpacer()
        // Buttons
        GenesisButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = GenesisTheme.spacing.oneAndHalf)
                    .align(alignment = Alignment.CenterHorizontally),
            text = stringResource(R.string.wearable_connection_close),
            style = ButtonStyle.Primary,
            onClick = { onClose() },
        )
    }
}

/**
 * Three controls end this panel: the close icon, the primary "try again" button and the secondary
 * footer button. The close icon and the secondary button both call onClose, and only the primary
 * button calls onTryAgain.
 */
@Composable
fun CloudConsentSuccessError(
    onClose: () -> Unit,
    onTryAgain: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .clip(shape = GenesisTheme.shapes.extraLarge.squareBottom())
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OneVerticalSpacer()
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            IconButton(
                onClick = { onClose() },
                modifier = Modifier.testTag("close"),
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
            }
        }
        // No size modifier is set, unlike the success image, so this image takes the drawable's
        // own size.
        Image(
            painter = painterResource(R.drawable.ic_connection_error),
            contentDescription = null,
        )
        OneVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.wearable_connection_error_title).format(),
        )
        OneVerticalSpacer()
        // The footer's tags are "try again" and "close footer". The second tag keeps the footer's
        // close button apart from the icon tagged "close" above.
        GenesisButtonsFooter(
            primaryButtonText = stringResource(id = R.string.wearable_try_again),
            secondaryButtonText = stringResource(id = R.string.wearable_cancel),
            primaryTestTag = "try again",
            secondaryTestTag = "close footer",
            onPrimaryButtonClick = { onTryAgain() },
            onSecondaryButtonClick = { onClose() },
        )
    }
}

/**
 * The ThemePreviewProvider parameter makes the preview tool render this composable once for each
 * GDSTheme it yields. The annotation keeps these previews out of the generated coverage report.
 */
@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewCloudConsentLoading(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        CloudConsentLoading()
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewCloudConsentSuccess(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The preview passes a non-null DeviceType.GARMIN, so the heading and description branch
        // is rendered. A null type would preview only the image and the close controls.
        CloudConsentSuccessContent(
            onClose = {},
            type = DeviceType.GARMIN,
        )
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun PreviewCloudConsentError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        CloudConsentSuccessError(
            onClose = {},
            onTryAgain = {},
        )
    }
}

/*
 * Shows a full-screen confirmation asking the user whether to leave an activity or keep going.
 * ExitActivityDialog opens a Dialog that ignores dismiss requests, paints a themed Surface, and
 * passes every argument unchanged to LeaveActivityConfirmationScreen. That screen lays out an
 * optional image, a title and a subtitle in a scrollable centred area above two full-width
 * buttons. Each null label falls back to a string resource. The dialog can only be left through
 * the two button callbacks, and the caller's reaction to them decides when it disappears.
 */
package life.league.zendedex.activities.activityToolbox.ui.details.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import themecolors.backgroundPrimaryColor
import themecolors.textAccentColor

import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The confirm button calls onDismissActivityConfirmation and the cancel button calls
 * onContinueActivity. exitImage is handed to painterResource, so it must be a drawable resource
 * id.
 */
@Composable
fun ExitActivityDialog(
    onDismissActivityConfirmation: () -> Unit,
    onContinueActivity: () -> Unit,
    titleLabel: String? = null,
    titleStyleOverride: TextStyle = TextStyle(),
    subtitleLabel: String? = null,
    confirmButtonLabel: String? = null,
    cancelButtonLabel: String? = null,
    isDestructive: Boolean = false,
    exitImage: Int? = null,
    imageSize: Dp? = null,
) {
    // prevents exiting activity via back press or outside dialog click
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // With usePlatformDefaultWidth off, the window is not held to the platform's default
        // dialog width. The fillMaxSize column inside can then span the whole window on this
        // background colour.
        Surface(
            modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor)
        ) {
            LeaveActivityConfirmationScreen(
                onDismissActivityConfirmation = onDismissActivityConfirmation,
                onContinueActivity = onContinueActivity,
                titleLabel = titleLabel,
                titleStyleOverride = titleStyleOverride,
                subtitleLabel = subtitleLabel,
                confirmButtonLabel = confirmButtonLabel,
                cancelButtonLabel = cancelButtonLabel,
                isDestructive = isDestructive,
                exitImage = exitImage,
                imageSize = imageSize,
            )
        }
    }
}

/**
 * Callers pass every argument by name, so the parameter order here, with isDestructive last, does
 * not have to match ExitActivityDialog.
 */
@Composable
private fun LeaveActivityConfirmationScreen(
    onDismissActivityConfirmation: () -> Unit,
    onContinueActivity: () -> Unit,
    modifier: Modifier = Modifier,
    titleLabel: String? = null,
    titleStyleOverride: TextStyle = TextStyle(),
    subtitleLabel: String? = null,
    confirmButtonLabel: String? = null,
    cancelButtonLabel: String? = null,
    @DrawableRes exitImage: Int? = null,
    imageSize: Dp? = null,
    isDestructive: Boolean = false,
) {
    // The content column's weight(1f) takes only the height left after the two buttons are
    // measured. This keeps the buttons pinned to the bottom, while a long title or subtitle
    // scrolls inside that area instead of pushing the buttons off screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // content
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No image is drawn when exitImage is null. A null imageSize leaves the painter at its
            // intrinsic size. ContentScale.Inside only ever shrinks the picture: with imageSize
            // 100.dp, a larger drawable is scaled down to fit 100×100, and a smaller one keeps its
            // own size.
            exitImage?.let {
                Image(
                    modifier = imageSize?.let { Modifier.size(it) } ?: Modifier,
                    painter = painterResource(it),
                    contentDescription = null,
                    contentScale = ContentScale.Inside
                )
            }

            // This spacer is laid out even when there is no image, so the title always keeps the
            // same top gap.
            OneAndHalfVerticalSpacer()

            // copy keeps the caller's other style fields, such as the accent colour set in the
            // custom preview. It always replaces any textAlign in titleStyleOverride with Center.
            GenesisHeadingText(
                text = titleLabel ?: stringResource(R.string.zendedex_leave_activity_confirmation_title),
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = titleStyleOverride.copy(
                    textAlign = TextAlign.Center
                )
            )

            ThreeQuartersVerticalSpacer()

            GenesisText(
                text = subtitleLabel ?: stringResource(R.string.zendedex_leave_activity_confirmation_subtitle),
                style = GenesisTextStyle.SMALL,
                textAlign = TextAlign.Center
            )
        }
        // action buttons
        GenesisButton(
            text = confirmButtonLabel ?: stringResource(R.string.zendedex_leave_activity),
            style = if (isDestructive) {
                // isDestructive affects only the confirm button's style; the cancel button is
                // always SECONDARY_QUIET.
                GenesisButtonStyle.PRIMARY_DESTRUCTIVE
            } else {
                GenesisButtonStyle.PRIMARY
            },
            modifier = Modifier.fillMaxWidth()
                .padding(
                    bottom = GenesisTheme.spacing.one
                ),
            onClick = onDismissActivityConfirmation
        )
        // The bottom padding of oneAndHalf matches the column's horizontal padding, so the last
        // button sits the same distance from the bottom edge as from the sides.
        GenesisButton(
            text = cancelButtonLabel ?: stringResource(R.string.zendedex_keep_going),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            modifier = Modifier.fillMaxWidth()
                .padding(
                    bottom = GenesisTheme.spacing.oneAndHalf,
                ),
            onClick = onContinueActivity
        )
    }
}

/**
 * Renders once per theme from ThemePreviewProvider, with every optional argument left null or
 * default, so all text comes from string resources and no image is shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Activity Toolbox Dialog", name = "Exit Activity Dialog - Default Message")
fun ExitActivityDialogPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ExitActivityDialog(
            onDismissActivityConfirmation = { },
            onContinueActivity = { },
        )
    }
}

/**
 * Sets every optional argument, including isDestructive, an image and its size, to show the
 * overridden labels and the destructive confirm style.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Activity Toolbox Dialog", name = "Exit Activity Dialog - Custom Message")
fun ExitActivityDialogCustomMessagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ExitActivityDialog(
            onDismissActivityConfirmation = { },
            onContinueActivity = { },
            titleLabel = "Test Custom Label",
            titleStyleOverride = TextStyle(
                color = GenesisTheme.textAccentColor
            ),
            subtitleLabel = "Test Custom Subtitle",
            confirmButtonLabel = "Test Custom Confirm",
            cancelButtonLabel = "Test Custom Keep Going",
            isDestructive = true,
            exitImage = R.drawable.zendedex_stretch,
            imageSize = 100.dp,
        )
    }
}

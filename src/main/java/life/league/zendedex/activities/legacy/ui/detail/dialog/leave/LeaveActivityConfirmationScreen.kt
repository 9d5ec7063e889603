/*
 * Shows a full-screen prompt asking the user to confirm leaving an activity. It has an optional
 * image, a title and a subtitle in a scrolling middle area, with a confirm button and a cancel
 * button fixed beneath them. Each text falls back to a string resource when its parameter is null,
 * so callers need only pass the two click callbacks. The screen keeps no state apart from the
 * scroll position, and both buttons just hand their clicks back to the caller. Two previews render
 * it in every theme from the preview provider: one with the defaults and one with custom wording.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.leave

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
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
 * The callbacks run exactly as passed, and nothing here closes or dismisses the screen. The
 * titleStyle value goes to the heading together with the fixed X_LARGE style, and isDestructive
 * affects only the confirm button's look.
 */
@Composable
fun LeaveActivityConfirmationScreen(
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    titleStyle: TextStyle = TextStyle(),
    subtitle: String? = null,
    confirmButtonText: String? = null,
    cancelButtonText: String? = null,
    @DrawableRes imageRes: Int? = null,
    imageSize: Dp? = null,
    isDestructive: Boolean = false
) {
    // The inner column has weight 1f, so the two buttons are measured first and the content gets
    // only the height left over. Long text therefore scrolls instead of pushing the buttons off
    // screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content area; buttons stay pinned below it
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When imageRes is null, no image is drawn, but the spacer below still appears.
            imageRes?.let {
                // Without imageSize, the image keeps the painter's natural size. With a size,
                // FillBounds stretches it to that square box, so a 200×100 drawable given 120.dp
                // becomes 120×120 and loses its proportions.
                val imageModifier = if (imageSize != null) Modifier.size(imageSize) else Modifier
                // The null contentDescription makes the image decorative, so screen readers skip
                // it.
                Image(
                    modifier = imageModifier,
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }

            OneAndHalfVerticalSpacer()

            GenesisHeadingText(
                text = title ?: stringResource(id = R.string.zendedex_leave_activity_confirmation_title),
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = titleStyle
            )

            ThreeQuartersVerticalSpacer()

            GenesisText(
                text = subtitle ?: stringResource(id = R.string.zendedex_leave_activity_confirmation_subtitle),
                style = GenesisTextStyle.SMALL
            )
        }

        // isDestructive switches the style from PRIMARY to PRIMARY_DESTRUCTIVE. A bottom padding
        // of one spacing unit separates this button from the cancel button.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one),
            text = confirmButtonText ?: stringResource(R.string.zendedex_leave_activity),
            style = if (isDestructive) GenesisButtonStyle.PRIMARY_DESTRUCTIVE else GenesisButtonStyle.PRIMARY,
            onClick = onConfirmButtonClick,
        )

        // The bottom padding uses oneAndHalf, the same amount as the column's horizontal padding.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.oneAndHalf),
            text = cancelButtonText ?: stringResource(R.string.zendedex_keep_going),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            onClick = onCancelButtonClick,
        )
    }
}

/**
 * Passes only the callbacks, so every text comes from the default string resources and no image is
 * shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Legacy Activity Dialog", name = "Leave Activity Confirmation - Default Message")
fun LeaveActivityConfirmationScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        LeaveActivityConfirmationScreen(
            onConfirmButtonClick = {},
            onCancelButtonClick = {}
        )
    }
}

/**
 * Overrides only the title and subtitle with long strings, which shows wrapping and scrolling
 * while the buttons keep their default labels.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Legacy Activity Dialog", name = "Leave Activity Confirmation - Custom Message")
fun LeaveActivityConfirmationScreenCustomMessagePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {

    GenesisTheme(theme = theme) {
        LeaveActivityConfirmationScreen(
            onConfirmButtonClick = {},
            onCancelButtonClick = {},
            title = "Leave This Is Awesome Challenge?",
            subtitle = "You will no longer have access to this challenge and any progress you have made towards it will be lost."
        )
    }
}

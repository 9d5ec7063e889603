/*
 * Builds a full-screen, dialog-style layout of a decorative icon, a centered title and body, and
 * two stacked action buttons. LinkOutExitModal arranges these from top to bottom and passes the
 * button labels and click callbacks down to the private BottomButtonPanel, which only draws them.
 * The code holds no state of its own, so the caller decides what each click does.
 */
package life.league.sharedcommon.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * Stacks the primary button above the secondary one, both stretched to the panel's full width;
 * each click goes straight to the callback it was given.
 */
@Composable
private fun BottomButtonPanel(
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisButton(
            text = primaryButtonText,
            style = GenesisButtonStyle.PRIMARY,
            onClick = onPrimaryButtonClick,
            modifier = Modifier.fillMaxWidth(),
        )
        // Top padding of spacing.one keeps the two full-width buttons from touching.
        GenesisButton(
            text = secondaryButtonText,
            style = GenesisButtonStyle.SECONDARY,
            onClick = onSecondaryButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.one)
        )
        // Leaves spacing.two of empty space below the secondary button, so the panel does not sit
        // flush against the bottom edge of the column.
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.two))
    }
}

/**
 * The icon must be a drawable resource id, because painterResource loads it by that id.
 */
@Composable
fun LinkOutExitModal(
    @DrawableRes icon: Int,
    titleText: String,
    bodyText: String,
    primaryButtonText: String,
    onPrimaryButtonClick: () -> Unit,
    secondaryButtonText: String,
    onSecondaryButtonClick: () -> Unit
) {
    // SpaceBetween shares the leftover height between the four children, which keeps the icon at
    // the top and the button panel at the bottom whatever the screen height.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription makes accessibility services treat the icon as decorative, so
        // the title carries the meaning.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(top = GenesisTheme.spacing.none)
        )
        // Start, end and top padding of spacing.two inset the title from the screen edges and from
        // the icon; TextAlign.Center also centers any wrapped lines.
        GenesisHeadingText(
            text = titleText,
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.two,
                end = GenesisTheme.spacing.two,
                top = GenesisTheme.spacing.two,
            ),
            textStyle = TextStyle(textAlign = TextAlign.Center),
        )
        // If the body is given more height than it needs, wrapContentHeight pins the text to the
        // bottom of that space, and the bottom padding of spacing.four keeps it apart from the
        // buttons.
        GenesisText(
            text = bodyText,
            style = GenesisTextStyle.BASE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.four
                )
                .wrapContentHeight(align = Alignment.Bottom),
        )
        // Each lambda only calls the matching caller callback.
        BottomButtonPanel(
            primaryButtonText,
            { onPrimaryButtonClick() },
            secondaryButtonText,
            { onSecondaryButtonClick() })
    }
}

@Preview
@Composable
private fun LinkOutExitModalPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {

    }
}

/*
 * Renders a full-screen error state as a vertically centred column: a decorative illustration, a
 * large heading, a description and, optionally, a secondary button. The caller supplies the
 * drawable set, and the texts default to shared string resources. The two previews render the
 * screen with and without the button under each theme that HighmarkThemeProvider yields.
 */
package life.league.sharedcommon.ui.widgets

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.theme.HighmarkThemeProvider

@Composable
fun HighmarkErrorScreen(
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int = R.string.highmark_error_screen_title,
    @StringRes descriptionResId: Int = R.string.highmark_error_screen_description,
    @StringRes buttonResId: Int? = null,
    buttonAction: (() -> Unit)? = null
) {
    // The column fills the space it is given and pads only left and right, using theme spacing.
    // Arrangement.Center keeps the whole group in the middle of the screen, however short the
    // content is.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.three, vertical = 0.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. The width is fixed at 175dp, and the height follows from the painter.
        Image(
            painter = painterResource(
                highmarkCommonDrawables.highmarkFoundationDrawables.errorScreen
            ),
            contentDescription = null,
            modifier = Modifier.width(175.dp)
        )
        ThreeVerticalSpacer()
        // Centre-aligning the text keeps wrapped lines centred. Aligning the composable centres
        // only the text box inside the column.
        GenesisHeadingText(
            text = stringResource(titleResId),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        HalfVerticalSpacer()
        GenesisText(
            text = stringResource(descriptionResId),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        // The button is only shown when both a label and an action are given
        if (buttonResId != null && buttonAction != null) {
            // This spacer sits inside the condition, so a screen without a button ends at the
            // description with no trailing gap.
            OneAndHalfVerticalSpacer()
            GenesisButton(
                text = stringResource(buttonResId),
                style = GenesisButtonStyle.SECONDARY,
                onClick = buttonAction
            )
        }
    }
}

@Preview
@Composable
private fun HighmarkErrorScreenScreenWithButtonPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // This preview passes the title string as the button label and a no-op lambda, which meets
    // both non-null conditions and shows the button.
    HighmarkErrorScreen(
        highmarkCommonDrawables = HighmarkCommonDrawables(),
        buttonResId = R.string.highmark_error_screen_title,
        buttonAction = {}
    )
}

@Preview
@Composable
private fun HighmarkErrorScreenWithoutButtonPreview(
    @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) = GenesisTheme(theme = theme) {
    // With every default in place, the button values stay null, so this preview shows the layout
    // without a button.
    HighmarkErrorScreen(highmarkCommonDrawables = HighmarkCommonDrawables())
}

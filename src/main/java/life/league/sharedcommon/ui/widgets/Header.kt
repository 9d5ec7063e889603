/*
 * Draws a full-width title row with a themed heading on the left and, when actionText is given, a
 * clickable text action at the right edge. Every heading and action setting is a parameter with a
 * default, so the simplest call needs only headerText. The private previews render the row under
 * each HighmarkThemeProvider theme: one without an action, and four with the XX_LARGE, X_LARGE,
 * LARGE and MEDIUM heading styles.
 */
package life.league.sharedcommon.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.theme.HighmarkThemeProvider
import pillbutton.textColor

/**
 * headerTextColor's default is evaluated when Header is called, so it follows whatever
 * GenesisTheme encloses the call.
 */
@Composable
fun Header(
    headerText: String,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit = { },
    actionText: String? = null,
    actionStyle: GenesisTextActionSize = GenesisTextActionSize.LARGE,
    actionVariant: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,
    headerTextColor: Color = GenesisTheme.textColor(),
    headerStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.XX_LARGE
) {
    // SpaceBetween together with fillMaxWidth pins the heading to the start and the action to the
    // end. Vertical centering keeps the two aligned when their text sizes differ.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GenesisHeadingText(
            text = headerText,
            style = headerStyle,
            textStyle = TextStyle(
                color = headerTextColor
            )
        )
        // A null actionText leaves the action out, and onActionClick, actionStyle and
        // actionVariant then have no effect.
        if (actionText != null) {
            // The action is always enabled, and each click calls onActionClick, which does nothing
            // by default.
            GenesisTextAction(
                text = actionText,
                size = actionStyle,
                variants = actionVariant,
                isEnabled = true,
                onClick = { onActionClick() }
            )
        }
    }
}

@Preview(name = "Header without action")
@Composable
private fun HeaderWithoutActionPreview(@PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme) {
    // The wrapper supplies the theme that Header's default text color reads.
    GenesisTheme(theme = theme) {
        Header(headerText = "Header Title")
    }
}

@Preview(name = "Header H1")
@Composable
private fun Header1Preview(@PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Header(
            headerText = "Header Text",
            headerStyle = GenesisHeadingTextStyle.XX_LARGE
        )
    }
}

@Preview(name = "Header H2")
@Composable
private fun Header2Preview(@PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Header(
            headerText = "Header Text",
            headerStyle = GenesisHeadingTextStyle.X_LARGE
        )
    }
}

@Preview(name = "Header H3")
@Composable
private fun Header3Preview(@PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Header(
            headerText = "Header Text",
            headerStyle = GenesisHeadingTextStyle.LARGE
        )
    }
}

@Preview(name = "Header H4")
@Composable
private fun Header4Preview(@PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Header(
            headerText = "Header Text",
            headerStyle = GenesisHeadingTextStyle.MEDIUM
        )
    }
}

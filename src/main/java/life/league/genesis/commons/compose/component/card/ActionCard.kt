/*
 * Draws a centred vertical card: a caller-supplied image slot on top, then a title, a body text
 * and one button, with fixed theme spacers between them. Every styling parameter has a default
 * read from GenesisTheme when the call is made, so callers only pass the four pieces of content
 * and the click handler. A preview renders the card once for each theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import cardbody.defaultBodyColor
import cardtitle.defaultTitleColor
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun ActionCard(
    title: String,
    body: String,
    buttonText: String,
    buttonOnClick: () -> Unit,
    imageContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.colors.surface.cardSecondary,
    shape: Shape = GenesisTheme.shapes.card,
    border: BorderStroke =
        GenesisTheme.border.stroke.thin(
            color = GenesisTheme.colors.onSurface.borderSubdued,
        ),
    buttonStyle: ButtonStyle = ButtonStyle.Secondary,
    titleColor: Color = GenesisTheme.defaultTitleColor(),
    bodyColor: Color = GenesisTheme.defaultBodyColor(),
) {
    // Background and border share one shape so the fill and outline line up. The padding comes
    // after both, so the fill reaches the outline and the content sits inset by spacing.one. The
    // test tag is added last, to the same outer column.
    Column(
        modifier = modifier
            .background(backgroundColor, shape)
            .border(border, shape)
            .padding(GenesisTheme.spacing.one)
            .setTestTagId("ActionCard"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The slot runs with ColumnScope as its receiver, so the image can use column modifiers
        // such as align. An empty lambda leaves only the spacer below it.
        this.imageContent()

        ThreeQuartersVerticalSpacer()

        // Title and body are both centre-aligned, so wrapped lines stay centred under the image.
        // They differ only in colour and style.
        Text(
            text = title,
            color = titleColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne
        )

        QuarterVerticalSpacer()

        Text(
            text = body,
            color = bodyColor,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )

        OneVerticalSpacer()

        // Extra padding (spacing.two horizontal, threeQuarters vertical) is passed in through the
        // button's modifier. The button keeps its intrinsic width and is centred by the column.
        GenesisButton(
            modifier = Modifier.padding(
                horizontal = GenesisTheme.spacing.two,
                vertical = GenesisTheme.spacing.threeQuarters
            ),
            text = buttonText,
            style = buttonStyle,
            onClick = buttonOnClick
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Card", name = "Action card")
fun PreviewActionCard(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // The image slot and click handler are empty here, so the preview shows only the spacing, text
    // and button styles for each theme.
    GenesisTheme(theme = theme) {
        ActionCard(
            title = "Action Card Title",
            body = "Action Card Description",
            buttonText = "Action Button",
            buttonOnClick = { },
            imageContent = { }
        )
    }
}

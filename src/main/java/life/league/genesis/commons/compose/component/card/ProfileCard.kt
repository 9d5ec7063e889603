/*
 * Renders a themed card as a centered column: caller-supplied image content at the top, a bold
 * centered title, centered body text, then a full-width primary button. A full-width text action
 * appears below the button only when a secondary click handler is given. Colors, shape and
 * typography default to values read from GenesisTheme where the card is composed. A preview wraps
 * the card in each theme that ThemePreviewProvider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.component.action.params.GenesisTextActionVariants
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview only, excluded from coverage. It renders the card once per provided theme, with an empty
 * full-width Box as the image, so the spacing of text and buttons can be checked per theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Profile card", group = "Card")
@Composable
internal fun PreviewProfileCard(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(all = GenesisTheme.spacing.one)) {
            // A non-null secondaryButtonClick is passed here, so the preview also shows the
            // secondary text action.
            ProfileCard(title = "Are your change intent?",
                body = "If customer make sure you need it, regenerate for this audience member have. Individual import outside energy every research another.",
                imageContent = {
                    Box(modifier = Modifier.fillMaxWidth())
                },
                secondaryButtonText = "Secondary",
                secondaryButtonClick = { },
                primaryButtonText = "Primary",
                primaryButtonClick = {})
        }
    }
}

/**
 * Whether the secondary action shows depends only on secondaryButtonClick. Text without a handler
 * shows nothing. A handler without text still renders the action with the default text.
 */
@Composable
fun ProfileCard(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    imageContent: @Composable ColumnScope.() -> Unit,
    primaryButtonText: String,
    primaryButtonClick: () -> Unit,
    style: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    secondaryButtonText: String = "",
    secondaryButtonClick: (() -> Unit)? = null,
    variants: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    shape: Shape = GenesisTheme.shapes.card,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    bodyColor: Color = GenesisTheme.colors.onSurface.textSubdued,
) {
    // The order of modifiers matters here. clip comes before background so the color is painted
    // only inside the shape. padding comes last so it insets the content within the colored area
    // instead of adding an uncolored margin.
    Column(
        modifier = modifier.clip(shape)
            .background(backgroundColor)
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The slot runs in this column's ColumnScope, so its content is centered horizontally and
        // can use column-scoped modifiers.
        imageContent()
        ThreeQuartersVerticalSpacer()
        Text(
            text = title,
            color = titleColor,
            style = GenesisTheme.typography.subtitleOne,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        QuarterVerticalSpacer()
        Text(
            text = body,
            color = bodyColor,
            style = GenesisTheme.typography.bodyTwo,
            textAlign = TextAlign.Center
        )
        OneVerticalSpacer()
        // Buttons sit in their own column so they get extra threeQuarters vertical padding on top
        // of the outer card padding.
        Column(
            modifier = Modifier.padding(
                vertical = GenesisTheme.spacing.threeQuarters
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth stretches the button to the full padded width of the card, which also
            // widens this inner column.
            GenesisButton(
                text = primaryButtonText,
                style = style,
                modifier = Modifier.fillMaxWidth(),
                onClick = primaryButtonClick
            )

            if (secondaryButtonClick != null) {
                // This spacer sits inside the check, so no gap is left when the secondary action
                // is absent.
                OneVerticalSpacer()
                GenesisTextAction(
                    text = secondaryButtonText,
                    modifier = Modifier.fillMaxWidth(),
                    properties = GenesisTextActionProperties(
                        variants = variants
                    ),
                    onClick = secondaryButtonClick
                )
            }
        }
    }
}

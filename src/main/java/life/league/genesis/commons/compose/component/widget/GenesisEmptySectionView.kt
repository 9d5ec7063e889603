/*
 * Renders a placeholder section for an area with no content: an optional header row sits above a
 * small themed card, and the card holds a centered title, a description and an optional full-width
 * primary button. The caller supplies all text and click handlers, and nothing is stored here, so
 * each recomposition rebuilds the layout from the parameters alone. Each optional piece appears
 * only when its text is non-empty or its flag is true. Each handler can only be triggered through
 * the piece that shows it. The preview draws the view inside GenesisTheme, using the theme values
 * supplied by the preview provider.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The defaults of empty strings and no-op lambdas let callers pass only title and description. For
 * example, with header and ctaText left empty, only the card with its two centered text lines is
 * drawn.
 */
@Composable
fun GenesisEmptySectionView(
    modifier: Modifier = Modifier,
    header: String = "",
    title: String,
    description: String,
    ctaText: String = "",
    ctaAction: () -> Unit = {},
    secondaryText: String = "",
    secondaryAction: () -> Unit = {},
    showIcon: Boolean = false,
    iconAction: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row, including the info icon and the secondary text, renders only when
        // header is non-empty, so showIcon and secondaryText have no visible effect without a
        // header.
        if (header.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the header text and icon the width left over after the secondary
                // text is measured, which keeps the secondary text at the row's right end.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = header,
                        color = GenesisTheme.colors.primary.textDefault,
                        style = GenesisTheme.typography.headingThree
                    )
                    if (showIcon) {
                        OneHorizontalSpacer()
                        IconButton(
                            onClick = iconAction,
                            modifier = Modifier
                                .size(16.dp)
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Info,
                                contentDescription = null
                            )
                        }
                    }
                }
                // The secondary text is the only tap target for secondaryAction. It uses the
                // secondary text colour to set it apart from the header.
                if (secondaryText.isNotEmpty()) {
                    Text(
                        text = secondaryText,
                        modifier = Modifier.clickable(onClick = { secondaryAction() }),
                        color = GenesisTheme.colors.secondary.textDefault,
                        style = GenesisTheme.typography.subtitleOne,
                    )
                }
            }
            // This gap separates the header row from the card and is added only when the header is
            // shown.
            OneVerticalSpacer()
        }
        Card(
            shape = GenesisTheme.shapes.small
        ) {
            // The background comes before the padding, so the padded margin inside the card is
            // filled with the secondary background colour as well.
            Column(
                modifier = Modifier
                    .background(GenesisTheme.colors.secondary.backgroundDefault)
                    .padding(GenesisTheme.spacing.one),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    color = GenesisTheme.colors.primary.textDefault,
                    style = GenesisTheme.typography.subtitleOne,
                    textAlign = TextAlign.Center,
                )
                HalfVerticalSpacer()
                Text(
                    text = description,
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.bodyOne,
                    textAlign = TextAlign.Center,
                )
                // The button, and the spacer above it, appear only when ctaText has content, and
                // ctaAction can be reached only through this button.
                if (ctaText.isNotNullOrEmpty()) {
                    OneVerticalSpacer()
                    GenesisButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = ctaText,
                        style = ButtonStyle.Primary,
                        onClick = ctaAction
                    )
                }
            }
        }
    }
}

/**
 * The preview is kept out of generated coverage reports. It turns on the icon and the CTA but
 * leaves secondaryText empty, so the right end of the header row stays blank.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Widget", name = "Genesis Empty Section View")
@Composable
fun PreviewGenesisEmptySectionView(
    @PreviewParameter(
        provider = ThemePreviewProvider::class
    ) theme: GDSTheme
) {
    // GenesisTheme wraps the view so that GenesisTheme.colors, typography, shapes and spacing
    // resolve to the theme being previewed.
    GenesisTheme(theme) {
        GenesisEmptySectionView(
            header = "No Payment Methods",
            title = "This is an empty list",
            description = "When you have a payment method to use, it will be listed here.",
            ctaText = "Secondary",
            showIcon = true,
        )
    }
}

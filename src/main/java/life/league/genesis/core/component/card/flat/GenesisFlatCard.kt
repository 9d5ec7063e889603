/*
 * Draws a full-width rounded card whose fill comes from looking up a color choice in a colors
 * table, with an optional image drawn behind everything and an optional image stacked above padded
 * caller content. The Surface gives the shape and fill. A Box inside it layers the background
 * image under a Column, and the Column places the top image and then the content box in that
 * order. Three internal sample cards cover a list row, a centered message and a background-only
 * card, and a themed preview stacks them for each theme the preview provider supplies.
 */
package life.league.genesis.core.component.card.flat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColors
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardDefaults
import life.league.genesis.core.component.commons.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisFlatCard(
    modifier: Modifier = Modifier,
    topImage: GenesisImageProperties? = null,
    backgroundImage: GenesisImageProperties? = null,
    color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
    colors: GenesisFlatCardColors = GenesisFlatCardDefaults.colors(),
    contentPadding: PaddingValues = PaddingValues(GenesisTheme.spacing.one),
    content: @Composable () -> Unit,
) {
    // Read through a delegated State, so when the state returned by colors.containerColor changes,
    // the Surface recomposes with the new fill.
    val containerColor by colors.containerColor(color)
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the card always
    // asks for the full available width.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("GenesisFlatCard")
            .debugWithGenesisCoreInspector("GenesisFlatCard"),
        shape = RoundedCornerShape(size = GenesisTheme.border.radius.card),
        color = containerColor,
    ) {
        // Box draws its children in declaration order, so the background image sits underneath the
        // Column. With no modifier, the Box sizes to the larger of the two.
        Box(contentAlignment = Alignment.TopStart) {
            //BACKGROUND
            backgroundImage?.run {
                // Inside run, this.modifier is the image properties' own modifier, not the card's
                // modifier parameter. The background passes a null contentDescription, so it is
                // treated as decorative.
                Image(
                    modifier = this.modifier.fillMaxWidth(),
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    contentScale = contentScale,
                    alignment = alignment
                )
            }
            // Both children fill the width, so the horizontal centering only matters for a child
            // that ends up narrower than the Column.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //TOP IMAGE
                topImage?.run {
                    // Unlike the background, this image passes its contentDescription through, so
                    // it can be announced. The test tag lets tests find it apart from the card.
                    Image(
                        modifier = this.modifier
                            .fillMaxWidth()
                            .setTestTagId("GenesisFlatCardImage"),
                        painter = painterResource(id = imageRes),
                        contentDescription = contentDescription,
                        contentScale = contentScale,
                        alignment = alignment
                    )

                }
                //CONTENT
                Box(
                    modifier = Modifier
                        .padding(contentPadding)
                        .fillMaxWidth()
                        .setTestTagId("GenesisFlatCardMainContent"),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Padding comes before fillMaxWidth in the chain, so the inset sits inside the
                    // card's width rather than adding to it. Images are never padded.
                    content()
                }
            }
        }

    }
}

/**
 * Background-only sample whose height is capped at 220dp.
 */
@Composable
internal fun PreviewBackgroundImageCard() {
    GenesisFlatCard(
        backgroundImage = GenesisImageProperties(imageRes = R.drawable.preview_card_background, contentScale = ContentScale.FillWidth),
        modifier = Modifier.heightIn(max = 220.dp)
    ) {
        // The transparent 220dp box only gives the card height so the background shows through.
        // Together with the content padding it is taller than 220dp, so the cap clamps the card.
        Box(modifier = Modifier.size(220.dp).background(Color.Transparent))
    }
}

@Composable
internal fun PreviewEmptyStateMessage() {
    // Sample that shows a centered message on the HighLight fill.
    GenesisFlatCard(color = GenesisFlatCardColor.HighLight) {
        // clip = true clips the text's drawing to its own layout bounds.
        Text(
            modifier = Modifier.graphicsLayer { clip = true },
            text = "No passes are currently available",
            color = GenesisTheme.colors.onSurface.textPrimary,
            style = GenesisTheme.typography.bodyTwo,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
internal fun PreviewListItemWithImage() {
    // Sample list row on the Primary fill.
    GenesisFlatCard(color = GenesisFlatCardColor.Primary) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified skips tinting, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_plus),
                contentDescription = null,
                tint = Color.Unspecified,
            )
            Text(
                text = buildAnnotatedString {
                    append("My first Annotated String")
                    // The leading newline moves the second append onto its own line inside the
                    // same Text.
                    append("\nEven though I'm a list item")
                },
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.caption,
            )
        }
    }
}

/**
 * Kept out of the generated coverage report. The preview tool calls it once for each theme the
 * provider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Cards", name = "Genesis Flat Cards")
public fun PreviewGenesisFlatCards(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The samples read GenesisTheme spacing, colors and typography, so they must run inside this
    // theme wrapper.
    GenesisTheme(theme) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
        ) {
            // The samples appear top to bottom in this order, separated by one spacing unit.
            PreviewListItemWithImage()
            PreviewEmptyStateMessage()
            PreviewBackgroundImageCard()
        }
    }
}

/*
 * Holds ready-made composable lambdas for elevated card previews. lambda1 to lambda3 stack preview
 * cards in 8dp-padded columns. lambda4 is the text column passed as mainContent into lambda5's
 * image message. lambda6 to lambda8 are standalone card bodies: a credit balance block, a
 * full-width button and a heading with supporting text.
 */
package life.league.genesis.core.component.card.elevated

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * All warnings are suppressed for the whole object, so checks on the hard-coded preview strings
 * and lambdas stay silent here.
 */
@Suppress("all")
internal object GenesisCardComposableSingletons {
    /**
     * Renders the same list item with each of three card colors so they can be compared side by
     * side, with a OneVerticalSpacer between each pair.
     */
    val lambda1: @Composable() () -> Unit = @Composable {
        Column(modifier = Modifier.padding(8.dp)) {
            PreviewListItemWithImage(GenesisCardColor.Primary)
            OneVerticalSpacer()
            PreviewListItemWithImage(GenesisCardColor.Secondary)
            OneVerticalSpacer()
            PreviewListItemWithImage(GenesisCardColor.HighLight)
        }
    }

    /**
     * Uses the default card color; the spacer after the last card adds extra space at the bottom
     * of the column.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier.padding(8.dp)) {
            PreviewListItemWithImage()
            OneVerticalSpacer()
            PreviewHealthProgramCard()
            OneVerticalSpacer()
        }
    }

    /**
     * Wraps a single card in the same 8dp padding as the other preview columns.
     */
    val lambda3: @Composable () -> Unit = @Composable {
        Column(modifier = Modifier.padding(8.dp)) {
            PreviewBackgroundImageCard()
        }
    }

    //    Preview list item
    val lambda4: @Composable () -> Unit = @Composable {
        // The title uses the emphasized small style and sits a half spacer above the plain small
        // description.
        Column {
            GenesisText(
                text = "Registered Nurse",
                style = GenesisTextStyle.SMALL_EMPHASIZED
            )
            HalfVerticalSpacer()
            GenesisText(
                text = "Get answers and support for health and well-being topics.",
                style = GenesisTextStyle.SMALL
            )
        }
    }

    val lambda5: @Composable () -> Unit = @Composable {
        // Width is fixed at 64dp while the height is Dp.Infinity, and END places the image after
        // the text from lambda4.
        GenesisImageMessage(
            image = R.drawable.preview_img_placeholder,
            contentDescription = "Content Description",
            size = DpSize(64.dp, Dp.Infinity),
            position = GenesisImagePosition.END,
            mainContent = lambda4
        )
    }

    // Preview Credits

    val lambda6: @Composable () -> Unit = @Composable {
        // Stacks a title, a balance label, the amount and a usage note, with wider spacers around
        // the amount group.
        Column {
            GenesisHeadingText(
                text = "League Credit",
                style = GenesisHeadingTextStyle.LARGE
            )
            TwoAndHalfVerticalSpacer()
            GenesisText(
                text = "Balance",
                style = GenesisTextStyle.X_SMALL
            )
            HalfVerticalSpacer()
            // A dollar sign followed by a digit is not a Kotlin string template, so the text shows
            // literally.
            GenesisHeadingText(
                text = "$25.00",
                style = GenesisHeadingTextStyle.XX_LARGE
            )
            TwoAndHalfVerticalSpacer()
            GenesisText(
                text = "Can only be used in Lifemarket",
                style = GenesisTextStyle.X_SMALL
            )
        }
    }

    val lambda7: @Composable () -> Unit = @Composable {
        // onClick is empty, so tapping does nothing; fillMaxWidth stretches the button to its
        // parent's width.
        GenesisButton(
            text = "Explore Programs",
            style = GenesisButtonStyle.PRIMARY,
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }

    val lambda8: @Composable () -> Unit = @Composable {
        Column {
            // With full width and TextAlign.Start, the heading's lines start at the leading edge
            // of the whole row.
            GenesisHeadingText(
                text = "Earn points, build healthy habits",
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(textAlign = TextAlign.Start)
            )

            OneVerticalSpacer()

            GenesisText(
                text = "Earn rewards points by completing Health Program activities.",
                style = GenesisTextStyle.SMALL
            )
        }
    }
}

/*
 * Renders a benefits empty-state card from a BenefitsEmptyStateUiModel as a column on the primary
 * background, with an optional thin rounded border. The public extension puts an image message
 * between fixed top and bottom spacers. The image message gets the model's image source and
 * description and a placeholder drawable, and its content slot holds the title and description.
 * Title and description each render only when they hold non-blank text, so a model with neither
 * shows just the image area and spacers.
 */
package life.league.benefits.presentation.component.benefitsemptystate

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.benefits.R
import life.league.benefits.presentation.masonry.util.thenIf
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun BenefitsEmptyStateUiModel.BenefitsEmptyState(
    modifier: Modifier = Modifier
) {
    // Resolved here because the border lambda is not composable
    val borderWidth = GenesisTheme.border.width.thin
    val borderColor = GenesisTheme.colors.onSurface.borderDefault
    Column(
        modifier = modifier
            .background(GenesisTheme.colors.backgroundPrimary)
            .thenIf(hasBorder) {
                // The border uses a fixed 9.dp rounded shape rather than a theme token, and it is
                // passed to thenIf with hasBorder as the condition.
                Modifier.border(
                    borderWidth,
                    borderColor,
                    RoundedCornerShape(9.dp)
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The spacing is uneven: two and a half units above the image message and two below it.
        TwoAndHalfVerticalSpacer()
        BenefitsEmptyStateImageMessage()
        TwoVerticalSpacer()
    }
}

@Composable
private fun BenefitsEmptyStateUiModel.BenefitsEmptyStateImageMessage() {
    // A null image gives an empty URL and a null content description, and the placeholder painter
    // is passed either way.
    GenesisImageMessage(
        imageUrl = image?.source ?: "",
        modifier = Modifier.fillMaxWidth()
            .background(GenesisTheme.colors.backgroundPrimary),
        properties = GenesisImageProperties(
            placeholder = painterResource(R.drawable.benefits_ic_empty_state_placeholder),
            contentDescription = image?.description
        )
    ) {
        // The labeled this names the outer model, so the content slot receives the same
        // BenefitsEmptyStateUiModel that the image message was built from.
        BenefitsEmptyStateContent(this@BenefitsEmptyStateImageMessage)
    }
}

@Composable
private fun BenefitsEmptyStateContent(model: BenefitsEmptyStateUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BenefitsEmptyStateTitle(model.title)
        BenefitsEmptyStateDescription(model.description)
    }
}

@Composable
private fun BenefitsEmptyStateTitle(title: String) {
    // A blank title such as "  " emits nothing, so no heading and no horizontal padding appear.
    if (title.isNotBlank()) {
        GenesisHeadingText(
            text = title,
            style = GenesisHeadingTextStyle.LARGE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
    }
}

@Composable
private fun BenefitsEmptyStateDescription(description: String?) {
    // The half spacer sits inside the check, so a null or blank description adds no gap. When the
    // description is shown, the gap below the title is the half spacer plus the half top padding.
    if (!description.isNullOrBlank()) {
        HalfVerticalSpacer()
        GenesisParagraphText(
            text = description,
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(textAlign = TextAlign.Center),
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.oneAndHalf
                )
        )
    }
}

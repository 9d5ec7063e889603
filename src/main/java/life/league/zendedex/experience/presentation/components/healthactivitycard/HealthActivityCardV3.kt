/*
 * Renders one health activity as a secondary-colored configurable headline card, filling each card
 * slot from a single UI model. Title, body and footer slots are always filled, while the image and
 * eyebrow slots get either a composable lambda or null, depending on fields of the model. A tap
 * hands the same model back through the click callback, and a preview composable wraps rendering
 * in a theme from a preview provider.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.compose.component.card.ConfigurableHeadlineCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardDetailLevel
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContent
import life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardEyebrowContent
import life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardHeadlineContent
import life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardImageContent
import life.league.zendedex.experience.presentation.components.healthactivitycard.content.HealthActivityCardTitleContent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns click handling: the card passes back the whole model it was built from rather
 * than an id, so the callback can read any field. customPointsContent is passed to the body
 * unchanged, and it receives an Int.
 */
@Composable
fun HealthActivityCardV3(
    healthActivityUiModel: HealthActivityCardUiModel,
    onCardClicked: (HealthActivityCardUiModel) -> Unit,
    modifier: Modifier = Modifier,
    customPointsContent: @Composable() ((Int) -> Unit)? = null
)
{
    // Passing null for a slot, instead of an empty lambda, is how this card asks the headline card
    // to omit that slot entirely.
    ConfigurableHeadlineCard(
        modifier = modifier,
        color = GenesisCardColor.Secondary,
        titleContent =
            { HealthActivityCardTitleContent(title = healthActivityUiModel.title) },
        // The image is only shown on standard cards without progress that have an image
        imageContent =
            if (healthActivityUiModel.detailLevel ==
                HealthActivityCardDetailLevel.STANDARD && healthActivityUiModel.progress == null &&
                !healthActivityUiModel.imageUrl.isNullOrEmpty()
            ) {
                {
                    // The image slot is laid out in a row scope, which is why align takes a
                    // vertical alignment here and centers the image against the row's other
                    // content.
                    HealthActivityCardImageContent(
                        imageUrl = healthActivityUiModel.imageUrl,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            } else {
                // For example, a STANDARD card with an image URL but with non-null progress falls
                // through to here and shows no image.
                null
            },
        onClick = { onCardClicked(healthActivityUiModel) },
        eyebrowContent =
            if (healthActivityUiModel.campaignInfo.type != null && healthActivityUiModel.campaignInfo.name != null)
            {
                {
                    // The eyebrow needs both campaign type and name; a campaign with a type but a
                    // null name gets no eyebrow slot at all.
                    HealthActivityCardEyebrowContent(
                        highlighted = healthActivityUiModel.showEyebrowBackground,
                        name = healthActivityUiModel.campaignInfo.name,
                        type = healthActivityUiModel.campaignInfo.type,
                    )
                }
            } else {
                null
            },
        bodyContent = {
            HealthActivityCardBodyContent(
                healthActivityUiModel,
                pointContent = customPointsContent
            )
        },
        footerContent = {
            HealthActivityCardHeadlineContent(
                healthActivityUiModel = healthActivityUiModel,
            )
        },
    )
}

/**
 * The preview parameter supplies GDS themes, so the preview renders once for each theme the
 * provider yields.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun HealthActivityCardV3Preview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/*
 * Renders one challenge as a health program card and hands the whole model back to the caller when
 * the card is tapped.
 */
package life.league.zendedex.challenges.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel

@Composable
fun ChallengeCard(
    challengeCardUiModel: ChallengeCardUiModel,
    modifier: Modifier = Modifier,
    onClick: (ChallengeCardUiModel) -> Unit,
) {
    // The model's tag, caption and description getters take a context, so it is read here from the
    // composition.
    val context = LocalContext.current
    with(challengeCardUiModel) {
        HealthProgramCard(
            image = image,
            tag = getTag(context),
            name = name,
            caption = getCaption(context),
            description = getDescription(context),
            onClick = { onClick(challengeCardUiModel) },
            modifier = modifier
        )
    }
}

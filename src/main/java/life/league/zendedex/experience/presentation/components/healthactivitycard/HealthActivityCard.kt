/*
 * Renders one health activity as a card whose variant depends on the activity's status. Each
 * variant receives the same click handler, which passes the model back to the caller, and each
 * fills the width. Removed, expired and completed activities get compact cards showing only name
 * and points. Every other status gets a configurable card that also shows detail, priority,
 * tagline, description, expiry text, image and tracking data.
 */
package life.league.zendedex.experience.presentation.components.healthactivitycard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import life.league.genesis.commons.compose.component.card.CompletedHealthActivityCard
import life.league.genesis.commons.compose.component.card.ConfigurableHealthActivityCard
import life.league.genesis.commons.compose.component.card.MissedHealthActivityCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.experience.domain.models.HealthActivity
import life.league.zendedex.experience.presentation.activities.components.uimodel.HealthActivityUiModel

@Composable
fun HealthActivityCard(
    healthActivity: HealthActivityUiModel,
    modifier: Modifier = Modifier,
    onCardClicked: (HealthActivityUiModel) -> Unit
) {
    // Keyed on both the callback and the model, so the lambda is rebuilt only when one of them
    // changes and keeps the same instance across other recompositions.
    val onClick = remember(onCardClicked, healthActivity) { { onCardClicked(healthActivity) } }
    // Any status not named in the first two branches, including ones added to the enum later,
    // falls through to the configurable card.
    when (healthActivity.status) {
        // Both statuses share the missed-card look.
        HealthActivity.Status.REMOVED, HealthActivity.Status.EXPIRED -> MissedHealthActivityCard(
            name = healthActivity.name,
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            points = healthActivity.points
        )

        // The configurable card in the fallback branch is the only variant that gets extra
        // horizontal padding and the Secondary color.
        HealthActivity.Status.COMPLETED -> CompletedHealthActivityCard(
            name = healthActivity.name,
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            points = healthActivity.points
        )

        else -> ConfigurableHealthActivityCard(
            name = healthActivity.name,
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            color = GenesisCardColor.Secondary,
            detail = healthActivity.detail,
            priority = healthActivity.priority,
            tagline = healthActivity.tagline,
            description = healthActivity.description,
            expiresOn = healthActivity.getExpiresOnString(LocalContext.current, true),
            imageUrl = healthActivity.imageUrl,
            data = healthActivity.trackableData,
            points = healthActivity.points,
        )
    }
}

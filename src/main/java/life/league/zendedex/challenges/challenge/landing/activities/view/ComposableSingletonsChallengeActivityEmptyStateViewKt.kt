/*
 * Holds two fixed composables, each drawing ChallengesActivityEmptyStateView with 16 dp padding
 * for an EmptyStateItem titled by the up-next empty-state string resource; lambda-1 also passes
 * the matching description resource.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

/**
 * Allows backtick property names such as `lambda-1`, which would otherwise trip the property
 * naming check.
 */
@Suppress("ObjectPropertyName")

internal object ComposableSingletonsChallengeActivityEmptyStateViewKt {
    // Composable lambdas kept as singletons so they are created only once
    internal val `lambda-1`: @Composable (() -> Unit) = {
        ChallengesActivityEmptyStateView(
                item = ActivitiesSectionItem.EmptyStateItem(
                        title = R.string.challenge_activities_tab_section_up_next_empty_state_title,
                        description = R.string.challenge_activities_tab_section_up_next_empty_state_desc
                ),
                modifier = Modifier
                        .padding(16.dp),
        )
    }
    /**
     * Passing null for description covers the title-only form of EmptyStateItem, and that field is
     * the only difference from lambda-1.
     */
    internal val `lambda-2`: @Composable (() -> Unit) = {
        ChallengesActivityEmptyStateView(
                item = ActivitiesSectionItem.EmptyStateItem(
                        title = R.string.challenge_activities_tab_section_up_next_empty_state_title,
                        description = null,
                ),
                modifier = Modifier
                        .padding(16.dp),
        )
    }
}

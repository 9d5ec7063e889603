/*
 * Holds one fixed composable that draws ChallengeActivitySectionErrorView, padded 16 dp, for an
 * ErrorStateItem carrying only the section error title string resource.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.zendedex.R
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

/**
 * Lets the backtick-named property `lambda-1` pass the property naming check.
 */
@Suppress("ObjectPropertyName")

internal object ComposableSingletonsChallengeActivitySectionErrorViewKt {
    // Composable lambdas kept as singletons so they are created only once
    internal val `lambda-1`: @Composable (() -> Unit) = {
        ChallengeActivitySectionErrorView(
                modifier = Modifier
                        .padding(16.dp),
                errorStateItem = ActivitiesSectionItem.ErrorStateItem(
                        title = R.string.challenge_activities_tab_section_error_title
                )
        )
    }
}

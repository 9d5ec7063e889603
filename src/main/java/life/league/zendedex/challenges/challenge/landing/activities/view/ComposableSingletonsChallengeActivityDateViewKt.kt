/*
 * Holds one fixed composable that draws ChallengesActivityDateView for a DateItem built from a
 * literal title string, padded 16 dp on every side.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.zendedex.challenges.challenge.landing.activities.ActivitiesSectionItem

/**
 * Allows backtick property names such as `lambda-1`, which would otherwise trip the property
 * naming check.
 */
@Suppress("ObjectPropertyName")

internal object ComposableSingletonsChallengeActivityDateViewKt {
    // Composable lambdas kept as singletons so they are created only once
    internal val `lambda-1`: @Composable (() -> Unit) = {
        ChallengesActivityDateView(
                item = ActivitiesSectionItem.DateItem(title = "November 5, 2023"),
                modifier = Modifier
                        .padding(16.dp),
        )
    }
}

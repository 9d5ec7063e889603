/*
 * Renders ActivityHistoryContent with the output of getActivitiesHistoryPreviewData(), a no-op
 * callback and the fixed name "Challenge Name", inside a Box that fills all available space and
 * aligns content to the top start.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val lambda1: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ActivityHistoryContent(
            getActivitiesHistoryPreviewData(),
            {},
            "Challenge Name",
        )
    }
}

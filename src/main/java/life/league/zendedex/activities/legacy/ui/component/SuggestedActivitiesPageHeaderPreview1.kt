/*
 * Previews SuggestedActivitiesHeader with a sample name and description. Back clicks go to a
 * private function that does nothing.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SuggestedActivitiesPageHeaderPreview1() {
    SuggestedActivitiesHeader(
        name = "Suggested Group Name",
        description = "This should explain in more detail why it may be of interest to them.",
        onBackClick = ::onSuggestedHeaderClick,
    )
}

/**
 * File-private, so no other file can call it.
 */
private fun onSuggestedHeaderClick() {
    // no-op
}

/*
 * Previews SuggestedActivitiesCard with an image URL and sample text. Its click handler is a
 * function reference to a private no-op.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun SuggestedActivitiesCardPreview1() {
    SuggestedActivitiesCard(
        imageUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        text = "Similar to your past activities",
        onClick = ::onSuggestedActivityClick,
    )
}

/**
 * File-private, so only this preview can reference it.
 */
private fun onSuggestedActivityClick() {
    // no-op
}

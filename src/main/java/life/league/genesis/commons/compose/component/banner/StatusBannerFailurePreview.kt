package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * This matches StatusBannerSuccessPreview except for the Failure style, so the two compare colour for
 * colour.
 */
@Preview
@Composable
internal fun StatusBannerFailurePreview() {
    StatusBanner(
        title = "Title",
        style = StatusBannerStyle.Failure,
        modifier = Modifier.fillMaxWidth()
    )
}

package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * This matches StatusBannerContent2 except for the Failure style, so the two compare colour for
 * colour.
 */
@Preview
@Composable
internal fun StatusBannerContent3() {
    StatusBanner(
        title = "Title",
        style = StatusBannerStyle.Failure,
        modifier = Modifier.fillMaxWidth()
    )
}

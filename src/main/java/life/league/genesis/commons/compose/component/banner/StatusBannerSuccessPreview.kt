package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * This preview has no description, and StatusBannerAllStylesPreview reuses it, so changes here show up
 * there too.
 */
@Preview
@Composable
internal fun StatusBannerSuccessPreview() {
    StatusBanner(
        title = "Title",
        style = StatusBannerStyle.Success,
        modifier = Modifier.fillMaxWidth()

    )
}

package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * This matches StatusBannerSuccessPreview except for the Info style. StatusBannerAllStylesPreview also shows it.
 */
@Preview
@Composable
internal fun StatusBannerInfoPreview() {
    StatusBanner(
        title = "Title",
        style = StatusBannerStyle.Info,
        modifier = Modifier.fillMaxWidth()
    )
}

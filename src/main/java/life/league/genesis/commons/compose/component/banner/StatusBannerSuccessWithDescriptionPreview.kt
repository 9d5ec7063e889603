/*
 * Previews a Success status banner that also carries a description, unlike the title-only
 * single-style previews.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun StatusBannerSuccessWithDescriptionPreview() {
    StatusBanner(
        title = "Title",
        description = "Some for of longer description",
        style = StatusBannerStyle.Success
    )
}

/*
 * Stacks two banners in a column, top-aligned and start-aligned, applying the caller's modifier to
 * the column alone.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.sharedcommon.masonry.widgets.region.MultiRegionBannerExt

@Composable
fun WalletBannersWrapperExt(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Declaration order sets the screen order, so the region banner always sits above the
        // plans banner.
        MultiRegionBannerExt()
        MultipleActivePlansBannerExt()
    }
}

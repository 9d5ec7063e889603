/*
 * Renders HsaMasonrySuccessBottomSheet with an empty dismiss callback, so dismissing the sheet
 * does nothing.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.compose.runtime.Composable

private val hsaMasonrySuccessBottomSheetPreviewContent: @Composable () -> Unit = {
    HsaMasonrySuccessBottomSheet(
        onDismiss = {},
    )
}

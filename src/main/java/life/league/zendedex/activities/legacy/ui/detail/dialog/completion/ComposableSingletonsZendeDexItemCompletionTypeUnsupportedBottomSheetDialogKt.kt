/*
 * Keeps one shared composable lambda that draws the navigation close icon, with the close string
 * as its accessibility description and no tint argument, so Icon's default tint applies.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.zendedex.R

object ComposableSingletonsZendeDexItemCompletionTypeUnsupportedBottomSheetDialogKt {
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_navigation_close),
            stringResource(R.string.zendedex_close)
        )
    }
}

/*
 * Holds one composable lambda that shows EBillBottomSheetDialog with both event callbacks as
 * no-ops.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.compose.runtime.Composable

object ComposableSingletonsEBillBottomSheetDialog {
    internal val lambda1: @Composable () -> Unit = {
        EBillBottomSheetDialog(
            eBillRegisterEvents = {},
            eBillBottomSheetEvents = {},
        )
    }
}

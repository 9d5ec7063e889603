/*
 * Shows FeatureFlagDetailContent in the Compose tooling preview for stringFlag, with no-op
 * callbacks.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagDetailPreview3() {
    // canUndo is false here, unlike the other detail previews, so this one renders the state with
    // undo off.
    FeatureFlagDetailContent(
        featureFlag = stringFlag,
        canUndo = false,
        onToggleChange = {},
        onStringValueChange = {},
        onDismissClick = {})
}

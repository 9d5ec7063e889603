/*
 * Shows FeatureFlagDetailContent in the Compose tooling preview for booleanRemoteFlag, with
 * canUndo true and no-op callbacks.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagDetailPreview2() {
    // Only the featureFlag argument differs from the first detail preview.
    FeatureFlagDetailContent(
        featureFlag = booleanRemoteFlag,
        canUndo = true,
        onToggleChange = {},
        onStringValueChange = {},
        onDismissClick = {})
}

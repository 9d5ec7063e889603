/*
 * Shows FeatureFlagDetailContent in the Compose tooling preview for longFlag, with canUndo true
 * and no-op callbacks.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagDetailPreview4() {
    FeatureFlagDetailContent(
        featureFlag = longFlag,
        canUndo = true,
        onToggleChange = {},
        onStringValueChange = {},
        onDismissClick = {})
}

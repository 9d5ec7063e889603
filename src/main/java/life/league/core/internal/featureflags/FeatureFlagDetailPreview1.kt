/*
 * Shows FeatureFlagDetailContent in the Compose tooling preview, using booleanRemoteOverrideFlag
 * with canUndo set to true.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagDetailPreview1() {
    // Every callback is an empty lambda, so clicking in the preview changes nothing.
    FeatureFlagDetailContent(
        featureFlag = booleanRemoteOverrideFlag,
        canUndo = true,
        onToggleChange = {},
        onStringValueChange = {},
        onDismissClick = {})
}

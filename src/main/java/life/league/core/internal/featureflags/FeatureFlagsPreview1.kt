/*
 * Shows FeatureFlagsContent in the Compose tooling preview filled with sampleFeatureFlags and
 * empty click handlers.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagsPreview1() {
    FeatureFlagsContent(
        sampleFeatureFlags,
        onFlagClick = {},
        onRetryClick = {},
        onDismissClick = {},
    )
}

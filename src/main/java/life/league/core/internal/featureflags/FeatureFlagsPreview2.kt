/*
 * Shows FeatureFlagsContent in the Compose tooling preview with no flags, so the list's empty
 * state is rendered.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun FeatureFlagsPreview2() {
    FeatureFlagsContent(
        emptyList(),
        onFlagClick = {},
        onRetryClick = {},
        onDismissClick = {},
    )
}

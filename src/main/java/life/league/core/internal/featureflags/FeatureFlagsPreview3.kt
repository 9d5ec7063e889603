package life.league.core.internal.featureflags

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import life.league.core.internal.R
import life.league.genesis.core.component.icon.GenesisIcon

// Icon slot of the backend feature flags action row
@Composable
internal fun BoxScope.FeatureFlagsPreview3() {
    // The BoxScope receiver means this can only be called inside a Box's content.
    GenesisIcon(R.drawable.ic_server, "")
}

/*
 * Describes one call-to-action button in a flow navigation bar, covering its label, look, size,
 * state flags, accessibility text and click handler; only label, style and onClick have no
 * default.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * Size defaults to Large, which the size mapping also uses as its fallback; setting Toolbar size
 * marks the CTA as a toolbar button.
 */
data class GenesisFlowNavigationCTAProperties(
    val label: String,
    val style: GenesisButtonStyle,
    val size: GenesisFlowNavButtonSize = GenesisFlowNavButtonSize.Large,
    @DrawableRes val icon: Int? = null,
    val loadingContent: String? = null,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val truncateLabel: Boolean = false,
    val textAlign: TextAlign = TextAlign.Center,
    val indicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    val iconOnly: Boolean = false,
    val onClick: () -> Unit,
    val iconAltText: String? = null,
    val isInvisible: Boolean = false,
    val focusRequester: FocusRequester? = null,
)

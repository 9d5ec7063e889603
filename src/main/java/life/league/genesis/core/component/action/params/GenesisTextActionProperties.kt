/*
 * Bundles the text style override, layout, tint, loading, enabled and accessibility options for a
 * text action into one immutable value with defaults.
 */
package life.league.genesis.core.component.action.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The default tints merge the variant's text style with styleOverride, and a specified override
 * color wins. For example, DESTRUCTIVE with an empty override gives textCritical. Tints are
 * composable lambdas, so they are resolved only when invoked during composition.
 */
data class GenesisTextActionProperties(
    val styleOverride: TextStyle = TextStyle(),
    val overflow: TextOverflow = TextOverflow.Clip,
    val maxLines: Int = Int.MAX_VALUE,
    val contentPadding: PaddingValues = PaddingValues(),
    val variants: GenesisTextActionVariants = GenesisTextActionVariants.DEFAULT,
    val iconTint: @Composable () -> Color = { (variants.toTextStyle() + styleOverride).color },
    val loaderTint: @Composable () -> Color = { (variants.toTextStyle() + styleOverride).color },
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
    val leadingIconA11yLabel: String? = null,
    val trailingIconA11yLabel: String? = null,
)

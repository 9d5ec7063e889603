/*
 * Sets a ComposeView's content so that every composable inside it can read the given tracer
 * through LocalTracer, all wrapped in the Genesis theme and background.
 */
package life.league.sentry.compose

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import colors.backgroundPrimaryColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.observability.tracer.ObservabilityTracer

/**
 * Outside any provider, LocalTracer.current returns ObservabilityTracer.NO_OP; because it is
 * static, providing a new value recomposes the whole subtree.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalTracer: ProvidableCompositionLocal<ObservabilityTracer> =
    staticCompositionLocalOf { ObservabilityTracer.NO_OP }

/**
 * The default theme is the global theme's value read once, at call time.
 */
fun ComposeView.setGenesisTracedContent(
    observabilityTracer: ObservabilityTracer,
    theme: GDSTheme = GDSThemeManager.globalTheme().value,
    background: @Composable () -> Color = { GenesisTheme.backgroundPrimaryColor() },
    content: @Composable () -> Unit,
) {
    setContent {
        // The provider sits outside GenesisTheme so the themed content and all of its descendants
        // see the tracer.
        CompositionLocalProvider(LocalTracer provides observabilityTracer) {
            GenesisTheme(theme, background, content)
        }
    }
}

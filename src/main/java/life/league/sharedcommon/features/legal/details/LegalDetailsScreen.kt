/*
 * Draws a legal page from the view model's state, which is collected with lifecycle awareness.
 * Each emission picks an error, content or loading screen. When the state is Loaded, its name
 * becomes the scaffold title and its rich text fills a scrollable paragraph, with link taps passed
 * to onLinkClick. By default the view model comes from viewModel(), which ties it to the nearest
 * ViewModelStoreOwner.
 */
package life.league.sharedcommon.features.legal.details

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.features.legal.LegalPageScaffold
import life.league.sharedcommon.ui.widgets.HighmarkErrorScreen
import life.league.sharedcommon.ui.widgets.HighmarkLoadingScreen

@Composable
internal fun LegalDetailsScreen(
    onBackClick: () -> Unit,
    highmarkCommonDrawables: HighmarkCommonDrawables,
    modifier: Modifier = Modifier,
    viewModel: LegalDetailsViewModel = viewModel(),
    onLinkClick: (String?) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state value causes a
    // recomposition.
    val resultObservable by viewModel.state.collectAsStateWithLifecycle()

    // Copying the delegated state into a local val lets the branches smart-cast result, so Loaded
    // can use result.data directly.
    when (val result = resultObservable) {
        is Failed -> {
            HighmarkErrorScreen(highmarkCommonDrawables)
        }

        is Loaded -> {
            // The caller's modifier is applied only in this branch. The error and loading screens
            // ignore it.
            LegalPageScaffold(
                onBackClick = onBackClick,
                modifier = modifier,
                title = result.data.name
            ) {
                // The modifiers apply in order: fill, then padding, then scroll. The padding stays
                // fixed around the scrolling area, and the text scrolls inside it.
                GenesisParagraphText(
                    text = result.data.richText,
                    onLinkClick = onLinkClick,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            vertical = GenesisTheme.spacing.one,
                            horizontal = GenesisTheme.spacing.oneAndHalf
                        )
                        .verticalScroll(rememberScrollState())
                )
            }
        }

        is Loading,
        is Uninitialized -> {
            HighmarkLoadingScreen(highmarkCommonDrawables)
        }
    }
}

/*
 * Compose previews of the claims list in its empty, failed and loaded states. Each is rendered
 * once for every theme ThemePreviewProvider yields, inside GenesisTheme so that theme values are
 * in scope. Each builds the claims drawables inside that theme block and passes them to the
 * composable it previews.
 */
package life.league.claims.presentation.claims.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

/**
 * Shares its name with the composable it previews. The inner call passes drawables rather than a
 * GDSTheme, so it resolves to that other overload and does not call itself.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsListEmptyState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        val drawables = claimsDrawables()
        ClaimsListEmptyState(drawables)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsListFailedState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        val drawables = claimsDrawables()
        // The retry callback is a no-op, so tapping it in the preview does nothing.
        ClaimsListFailedState(
            drawables = drawables,
            onTrySearchAgainClicked = {}
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun ClaimsListLoadedState(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // A single sample claim is enough to show one row of the loaded list.
        val data = listOf(claimUiModel())
        val drawables = claimsDrawables()
        LazyColumn {
            // Called inside the LazyColumn content, whose receiver is a LazyListScope. SUCCEEDED
            // with one claim gives the loaded case.
            claimsList(
                claims = claimsUiModel(claims = data),
                searchState = PageState.SUCCEEDED,
                drawables = drawables,
                onClaimClick = {},
                onTrySearchAgainClicked = {}
            )
        }
    }
}

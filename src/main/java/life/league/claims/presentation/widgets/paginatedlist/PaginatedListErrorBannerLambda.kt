/*
 * Renders PaginatedListErrorBanner by itself with fixed title and message text, as a standalone
 * error-banner preview.
 */
package life.league.claims.presentation.widgets.paginatedlist

import androidx.compose.runtime.Composable

internal val errorBannerPreview: @Composable () -> Unit = {
    PaginatedListErrorBanner(
        "Something went wrong",
        "There was a problem loading your claims. Please try again in a few minutes."
    )
}

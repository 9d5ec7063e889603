/*
 * Composable preview lambdas that each render the same items through PaginatedList, drawing every
 * entry as a ClaimCard with the theme's card style, list content padding and one-and-a-half
 * spacing. Each lambda changes one thing: the card model (via copy), isLoading, the banner slot,
 * or an extra lazy item. Every callback is a no-op, so nothing loads more or reacts to clicks.
 */
package life.league.claims.presentation.widgets.paginatedlist

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cardstyle.claimCardStyle
import life.league.claims.presentation.claimsummary.models.ClaimStatus
import life.league.claims.presentation.widgets.ClaimCard
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme
import themepadding.listContentPadding

/**
 * The copy call passes the first three components positionally, so which field gets blanked
 * depends on the primary constructor's parameter order; reordering that class would blank a
 * different field.
 */
internal val clearedFieldPreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        onLoadMore = {},
        isLoading = false,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf
    ) { _, item, _ ->
        ClaimCard(
            // Clears the model's fourth property, keeping the rest
            model = item.copy(item.component1(), item.component2(), item.component3(), ""),
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

/**
 * Forces every card's status to ClaimStatus.PENDING through a named copy argument, so all other
 * fields keep their item values.
 */
internal val pendingClaimsPreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        onLoadMore = {},
        isLoading = false,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf
    ) { _, item, _ ->
        ClaimCard(
            model = item.copy(status = ClaimStatus.PENDING),
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

/**
 * Baseline case: items go to ClaimCard unchanged and isLoading is false. The other previews each
 * change one input from this one.
 */
internal val claimsListPreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        onLoadMore = {},
        isLoading = false,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf
    ) { _, item, _ ->
        ClaimCard(
            model = item,
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

/**
 * Same as the baseline except isLoading is true, showing how PaginatedList renders its loading
 * state while items are already present.
 */
internal val loadingPreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        onLoadMore = {},
        isLoading = true,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf
    ) { _, item, _ ->
        ClaimCard(
            model = item,
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

/**
 * Sets showBanner to true and supplies composeBanner with the same error text as the standalone
 * banner preview, adding bottom padding of spacing.one below the banner.
 */
internal val errorStatePreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf,
        onLoadMore = {},
        isLoading = false,
        showBanner = true,
        composeBanner = {
            PaginatedListErrorBanner(
                "Something went wrong",
                "There was a problem loading your claims. Please try again in a few minutes.",
                Modifier.padding(bottom = GenesisTheme.spacing.one)
            )
        }
    ) { _, item, _ ->
        ClaimCard(
            model = item,
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

/**
 * composeLazyItem receives a scope that offers item, used here to add one extra warning-banner
 * entry to the list alongside the claim cards.
 */
internal val warningItemPreview: @Composable () -> Unit = {
    PaginatedList(
        items = items,
        onLoadMore = {},
        isLoading = false,
        contentPadding = GenesisTheme.listContentPadding(),
        itemSpacing = GenesisTheme.spacing.oneAndHalf,
        composeLazyItem = {
            item {
                GenesisStatusBanner(GenesisStatus.Warning, "Some Warning", showIcon = true)
            }
        }
    ) { _, item, _ ->
        ClaimCard(
            model = item,
            onClick = {},
            style = GenesisTheme.claimCardStyle()
        )
    }
}

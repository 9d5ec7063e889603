/*
 * Turns a detail's status string into a status pill's background colour, label and text colour by
 * comparing it with each Status entry's text; the three functions must cover the same statuses to
 * stay consistent.
 */
package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

// Helpers that pick the colour and text of a pill for a journey item's status.
@Composable
internal fun providePillStatusBackgroundColor(detail: ZendeDexItemDetail): Color? =  when (detail.status) {
    // Matching is exact string equality against Status.text, so any other spelling or casing falls
    // through to else.
    ZendeDexItemDetail.Status.UPCOMING.text -> GenesisTheme.colors.decorative.brandPrimaryPastel
    ZendeDexItemDetail.Status.REMOVED.text -> GenesisTheme.colors.decorative.brandPrimaryDarkest
    ZendeDexItemDetail.Status.EXPIRED.text -> {
        GenesisTheme.colors.onSurface.textSubdued
    }
    ZendeDexItemDetail.Status.COMPLETED.text -> GenesisTheme.colors.success.backgroundSubdued
    else -> null
}

/**
 * Handles the same four statuses as the background colour and returns null for the rest.
 */
@Composable
internal fun providePillStatusText(detail: ZendeDexItemDetail): String? =  when (detail.status) {
    ZendeDexItemDetail.Status.UPCOMING.text -> stringResource(R.string.zendedex_available_soon)
    ZendeDexItemDetail.Status.REMOVED.text -> stringResource(R.string.zendedex_skipped)
    ZendeDexItemDetail.Status.EXPIRED.text -> {
        stringResource(R.string.zendedex_expired)
    }
    ZendeDexItemDetail.Status.COMPLETED.text -> stringResource(R.string.zendedex_completed)
    else -> null
}

@Composable
internal fun providePillStatusTextColor(detail: ZendeDexItemDetail) =  when (detail.status) {
    // REMOVED, EXPIRED and unmatched statuses all get the primary default colour, so this never
    // returns null.
    ZendeDexItemDetail.Status.UPCOMING.text, ZendeDexItemDetail.Status.COMPLETED.text -> GenesisTheme.colors.onSurface.textPrimary
    else -> GenesisTheme.colors.primary.textDefault
}

/*
 * Renders the helpful-links content of the claims summary sheet: an optional download action, a
 * how-claims-work action, an optional expandable status-definitions section and, after a failed
 * download, a failure banner. Taps become ClaimsSummaryEvent or AnalyticsEvent values passed to
 * the caller's callbacks. The download goes through downloadFile. On devices older than Android Q
 * it first asks for the storage-write permission held by the state from rememberPermissionState,
 * and the grant callback then sends the same download event.
 */
package life.league.claims.presentation.widgets

import android.Manifest
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import life.league.claims.R as ClaimsResources
import life.league.claims.presentation.claimsummary.AnalyticsEvent
import life.league.claims.presentation.claimsummary.ClaimsSummaryEvent
import life.league.claims.presentation.claimsummary.DownloadClaimsState
import life.league.claims.utils.permission.PermissionStatus
import life.league.claims.utils.permission.PermissionsState
import life.league.claims.utils.permission.rememberPermissionState
import life.league.genesis.commons.compose.component.banner.StatusBanner
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.action.params.GenesisTextActionProperties
import life.league.genesis.core.theme.GenesisTheme

/**
 * Shared row for both actions. isLoading goes into the action's properties, so the download row
 * can show progress while downloadClaimsState reports loading.
 */
@Composable
private fun HelpfulLinkActionItem(
    isLoading: Boolean,
    @StringRes stringRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit
) {
    GenesisTextAction(
        text = stringResource(id = stringRes),
        modifier = Modifier.padding(vertical = GenesisTheme.spacing.one),
        properties = GenesisTextActionProperties(
            styleOverride = TextStyle(color = GenesisTheme.colors.textPrimary),
            isLoading = isLoading,
        ),
        leadingIcon = iconRes,
        onClick = onClick
    )
}

@Composable
private fun ClaimsStatusDefinition(function: () -> Unit) {
    ExpandableText(
        collapsedTitleText = stringResource(id = ClaimsResources.string.claims_definations_title),
        onExpandedChange = remember(function) { { function.invoke() } },
    ) {
        with(HelpfulLinkBottomSheetLambda1) { invoke() }
    }
}

private fun downloadFile(
    permission: PermissionsState,
    onEvent: (ClaimsSummaryEvent) -> Unit,
) {
    // Below Android Q the download needs WRITE_EXTERNAL_STORAGE. From Q on, the event is sent with
    // no permission check.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (permission.status != PermissionStatus.Granted) {
            // Sends no event here. If the user grants the permission, the onPermissionGranted
            // callback set up in HelpfulLinkBottomSheet sends DownloadClaimsClicked, so the
            // download goes on after the grant.
            permission.launchPermissionsLauncher()
        } else onEvent.invoke(ClaimsSummaryEvent.DownloadClaimsClicked)
    } else onEvent.invoke(ClaimsSummaryEvent.DownloadClaimsClicked)
}

@Composable
fun HelpfulLinkBottomSheet(
    downloadClaimsState: DownloadClaimsState,
    showDownload: Boolean,
    onEvent: (ClaimsSummaryEvent) -> Unit,
    onAnalyticsEvent: (AnalyticsEvent) -> Unit,
    showStatusDefinition: Boolean,
) {
    val permissionLauncher = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionGranted = remember(onEvent) {
            { isGranted ->
                if (isGranted) onEvent.invoke(ClaimsSummaryEvent.DownloadClaimsClicked)
            }
        }
    )

    Column(
        // No scroll of its own: the sheet (GenesisModalBottomSheet) scrolls its content.
        modifier = Modifier
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showDownload) {
            HelpfulLinkActionItem(
                isLoading = downloadClaimsState.isLoading,
                stringRes = ClaimsResources.string.claims_download_title,
                iconRes = GenesisTheme.icons.`interface`.download,
                onClick = remember(permissionLauncher, onEvent) {
                    { downloadFile(permissionLauncher, onEvent) }
                }
            )
        }
        HelpfulLinkActionItem(
            isLoading = false,
            stringRes = ClaimsResources.string.claims_claims_work_title,
            iconRes = GenesisTheme.icons.descriptive.questionBox,
            onClick = remember(onEvent) {  { onEvent(ClaimsSummaryEvent.ToggleHowClaimsWorkVisibility(true)) } }
        )
        if (showStatusDefinition) {
            OneVerticalSpacer()
            ClaimsStatusDefinition(remember(onAnalyticsEvent) {  { onAnalyticsEvent(AnalyticsEvent.OnStatusDefinitionVisibilityToggled) } })
        }
        OneVerticalSpacer()
        // The banner depends only on hasError, so it appears even when showDownload is false and
        // the download row is hidden.
        if (downloadClaimsState.hasError) {
            FillingSpacer()
            StatusBanner(
                title = stringResource(id = ClaimsResources.string.claims_download_status_banner_title),
                description = stringResource(id = ClaimsResources.string.claims_download_status_banner_description),
                style = StatusBannerStyle.Failure
            )
        }
        ThreeVerticalSpacer()
    }
}

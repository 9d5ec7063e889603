package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import life.league.claims.presentation.claimsummary.DownloadClaimsState

/**
 * Top-level, so all three previews share one fake registry and one owner.
 */
private val registry = fakeActivityResultRegistry("success@example.com")
private val registryOwner = fakeActivityResultRegistryOwner(registry)

@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetPreview() {
    // Previews have no Activity, so this provides an owner for any activity-result launcher the
    // sheet registers.
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            true,
            { _ -> },
            { _ -> },
            true,
        )
    }
}

/**
 * Same as the first preview except that the second argument is false.
 */
@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetSubmitDisabledPreview() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            false,
            { _ -> },
            { _ -> },
            true,
        )
    }
}

/**
 * Same as the first preview except that the last argument is false.
 */
@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetNotLoadingPreview() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            true,
            { _ -> },
            { _ -> },
            false,
        )
    }
}

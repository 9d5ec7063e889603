/*
 * Renders HelpfulLinkBottomSheet in three Compose preview variants. Each one wraps the sheet in a
 * CompositionLocalProvider that supplies the shared no-op registry owner, so any
 * LocalActivityResultRegistryOwner lookup inside the sheet resolves without an activity. All three
 * pass the same DownloadClaimsState and two lambdas that ignore their argument; they differ only
 * in the two Boolean arguments.
 */
package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.app.ActivityOptionsCompat
import life.league.claims.presentation.claimsummary.DownloadClaimsState

/**
 * Top-level, so all three previews share one owner. Previews have no activity; its registry swallows
 * launch requests, so no result is ever dispatched back to a registered callback.
 */
private val registryOwner = object : ActivityResultRegistryOwner {
    override val activityResultRegistry = object : ActivityResultRegistry() {
        // Only onLaunch is abstract in ActivityResultRegistry, so overriding it alone yields a
        // usable instance while the base class still handles registration.
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?,
        ) = Unit
    }
}

@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetPreview() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        // This is the baseline, with both Boolean arguments true; each of the other two previews
        // flips exactly one of them.
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            true,
            { _ -> },
            { _ -> },
            true,
        )
    }
}

@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetSubmitDisabledPreview() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        // Differs from the baseline only in the second argument being false.
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            false,
            { _ -> },
            { _ -> },
            true,
        )
    }
}

@Preview
@Composable
@Suppress("FunctionName", "unused")
internal fun HelpfulLinkBottomSheetNotLoadingPreview() {
    CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
        // Differs from the baseline only in the last argument being false.
        HelpfulLinkBottomSheet(
            DownloadClaimsState(true, false),
            true,
            { _ -> },
            { _ -> },
            false,
        )
    }
}

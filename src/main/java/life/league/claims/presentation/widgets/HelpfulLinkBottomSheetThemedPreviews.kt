package life.league.claims.presentation.widgets

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.core.app.ActivityOptionsCompat
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shared by the previews that install it through LocalActivityResultRegistryOwner, so any result
 * launcher the sheet sets up can register against it.
 */
private val registryOwner = object : ActivityResultRegistryOwner {
    private val registry = object : ActivityResultRegistry() {
        // Launching through this registry never starts an activity or delivers a result.
        override fun <I, O> onLaunch(
            requestCode: Int,
            contract: ActivityResultContract<I, O>,
            input: I,
            options: ActivityOptionsCompat?,
        ) {
            // Previews never launch anything.
        }
    }

    // Returns the same registry instance on every read, so registrations made during one preview
    // render stay in that registry.
    override val activityResultRegistry: ActivityResultRegistry get() = registry
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HelpfulLinkBottomSheetPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        // Passes an empty set as the first argument and an empty trailing lambda, without
        // providing a registry owner.
        HelpfulLinkBottomSheet(
            setOf()
        ) { }
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HelpfulLinkBottomSheetWithoutDownloadClaimsPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
            // Renders the sheet for HideClaimStatus.Def, with a no-op close callback.
            HelpfulLinkBottomSheet(
                EnableForHelpfulLink.HideClaimStatus.Def,
                onSheetClosed = {}
            )
        }
    }
}

@Composable
@Preview
@ExcludeFromGeneratedCoverageReport
fun HelpfulLinkBottomSheetHideClaimStatusDefPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        CompositionLocalProvider(LocalActivityResultRegistryOwner provides registryOwner) {
            // Renders the sheet for DownloadClaims, with a no-op close callback.
            HelpfulLinkBottomSheet(
                EnableForHelpfulLink.DownloadClaims,
                onSheetClosed = {}
            )
        }
    }
}

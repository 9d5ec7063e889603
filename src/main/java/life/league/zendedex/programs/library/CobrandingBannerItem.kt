/*
 * Shows a cobranding banner as a lazy list item, built from a disclaimer modal's button, and
 * reports clicks to a callback.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.component.CobrandingBanner
import life.league.zendedex.programs.models.Info
import life.league.zendedex.programs.models.Modal

internal class CobrandingBannerItem(private val onCobrandingBannerClick: (String, Info) -> Unit, private val disclaimer: Modal) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // If the file or its URL is missing, the banner gets an empty string, so it always
        // receives a non-null image URL.
        CobrandingBanner(
            {
                // The click forwards the same button text the banner shows, together with the
                // disclaimer info.
                onCobrandingBannerClick.invoke(disclaimer.button.text, disclaimer.info)
            },
            disclaimer.button.text,
            disclaimer.button.imageAsset.fields.file?.url ?: "",
            Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )
    }
}

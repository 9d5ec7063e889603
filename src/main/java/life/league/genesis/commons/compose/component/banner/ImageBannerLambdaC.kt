/*
 * Fills an ImageBanner row slot with two pill buttons labelled 100 pts and 250 pts, separated by a
 * horizontal spacer. Both use the brand secondary bright gradient and the theme text color.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.ThemeColors

internal object ImageBannerLambdaC : @Composable() (RowScope) -> Unit {

    @Composable
    override operator fun invoke(`$this$ImageBanner`: RowScope) {
        // The text color is resolved through ThemeColors with the current composer, so this call
        // only works inside composition.
        PillButton(text = "100 pts",gradientColor = GenesisTheme.colors.decorative.brandSecondaryBright,textColor = ThemeColors.textColor(GenesisTheme,currentComposer,GenesisTheme.`$stable`,),leadingContent = ComposableSingletonsImageBannerKt.`lambda-1`,)
        QuarterHorizontalSpacer()
        // The styling matches the first button; only the label and leading lambda differ.
        PillButton(text = "250 pts",gradientColor = GenesisTheme.colors.decorative.brandSecondaryBright,textColor = ThemeColors.textColor(GenesisTheme,currentComposer,GenesisTheme.`$stable`,),leadingContent = ComposableSingletonsImageBannerKt.`lambda-2`,)
    }
}

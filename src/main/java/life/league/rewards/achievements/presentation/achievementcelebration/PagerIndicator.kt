/*
 * Composable content that draws Accompanist's horizontal dot indicator for the passed pager state,
 * so the highlighted dot tracks whichever page that shared state reports as current.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import modifiers.GenesisThemeModifiers
import life.league.genesis.core.theme.GenesisTheme

internal class PagerIndicator(private val pagerState: PagerState) : @Composable () -> Unit {

    /**
     * The opt-in is required because Accompanist marks its pager API as experimental.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable override fun invoke() {
        HorizontalPagerIndicator(
            modifier = GenesisThemeModifiers.themeModifier(
                GenesisTheme,
                Modifier
            ), pagerState = pagerState
        )
    }
}

/*
 * Renders the suggested carousel at a given lazy list index. The carousel's title, description and
 * programs fill a Carousel, and its view-all action and program clicks go to the
 * suggested-carousel callbacks.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel

class SuggestedCarouselItem(
    private val suggestedCarousels: List<HealthProgramsCarousel>,
    private val onSuggestedCarouselActionClick: (HealthProgramsCarousel) -> Unit,
    private val onProgramClickInSuggestedCarousel: (HealthProgram, Int, HealthProgramsCarousel) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException when index is outside suggestedCarousels, so the list
        // must not ask for more items than the list holds.
        val item = suggestedCarousels[index]
        // The view-all action and the program content each capture this carousel, and the content
        // also receives index alongside the program click callback.
        Carousel(
            title = item.title,
            programs = item.programs,
            contentWidthRatio = 0.6666667f,
            actionText = stringResource(R.string.zendedex_view_all),
            onActionClick = SuggestedCarouselAction(onSuggestedCarouselActionClick, item),
            subtitle = item.description,
            content = SuggestedCarouselContent(onProgramClickInSuggestedCarousel, index, item)
        )
    }
}

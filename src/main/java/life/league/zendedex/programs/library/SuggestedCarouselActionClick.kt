/*
 * Binds one carousel to the suggested-carousel click handler as a no-argument function, so calling
 * it hands that carousel to the handler.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgramsCarousel

internal class SuggestedCarouselActionClick(
    private val onSuggestedCarouselActionClick: (HealthProgramsCarousel) -> Unit,
    private val carousel: HealthProgramsCarousel,
) : () -> Unit {
    override fun invoke() {
        onSuggestedCarouselActionClick(carousel)
    }
}

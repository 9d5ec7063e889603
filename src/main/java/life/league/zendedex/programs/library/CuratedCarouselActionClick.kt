/*
 * Binds one carousel to a click handler as a no-argument function, so calling it hands that
 * carousel to the handler.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgramsCarousel

internal class CuratedCarouselActionClick(
    private val onCarouselActionClick: (HealthProgramsCarousel) -> Unit,
    private val carousel: HealthProgramsCarousel,
) : () -> Unit {
    override fun invoke() {
        onCarouselActionClick(carousel)
    }
}

/*
 * Maps a lazy list index to an item key by calling the supplied key function with that index and
 * its curated carousel.
 */
package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgramsCarousel

class CuratedCarouselKey(
    private val curatedCarouselKey: (index: Int, item: HealthProgramsCarousel) -> Any,
    private val curatedCarousels: List<HealthProgramsCarousel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return curatedCarouselKey.invoke(index, curatedCarousels[index])
    }
}

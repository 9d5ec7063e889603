package life.league.zendedex.programs.library

import life.league.zendedex.programs.models.HealthProgramsCarousel

class SuggestedCarouselContentType(
    private val suggestedCarousels: List<HealthProgramsCarousel>
) : (Int) -> Any? {
    // Reads the item but gives no content type
    override fun invoke(index: Int): Any? {
        // This read still throws IndexOutOfBoundsException for an index outside the list.
        suggestedCarousels[index]
        return null
    }
}

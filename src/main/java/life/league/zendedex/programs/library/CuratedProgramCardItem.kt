/*
 * Draws one program as a curated-carousel card inside a BoxScope. It builds a HealthProgramCard
 * with theme typography and the carousel flag set, and wires the card's click back to the caller's
 * handler.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.library.component.HealthProgramCard
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel

internal class CuratedProgramCardItem(
    private val onProgramClickInCuratedCarousel: (HealthProgram, Int, String) -> Unit,
    private val index: Int,
    private val carousel: HealthProgramsCarousel,
) : @Composable BoxScope.(HealthProgram) -> Unit {
    @Composable
    override fun invoke(carouselScope: BoxScope, program: HealthProgram) {
        // Both text styles are taken from the current GenesisTheme each time this composes.
        val subtitleTwo = GenesisTheme.typography.subtitleTwo
        val caption = GenesisTheme.typography.caption
        // A click reports the program, the index fixed at construction and the carousel's title.
        // Every card drawn through one instance therefore reports the same index, whichever
        // program it shows.
        HealthProgramCard(
            healthProgram = program,
            onCardClick = {
                onProgramClickInCuratedCarousel(
                    program,
                    index,
                    carousel.title,
                )
            },
            subtitleTwo = subtitleTwo,
            caption = caption,
            isCarouselItem = true,
        )
    }
}

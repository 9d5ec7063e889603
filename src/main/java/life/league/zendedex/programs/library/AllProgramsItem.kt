/*
 * Renders the all-programs section as a single lazy list item, handing it the loaded programs, the
 * spacing values and the program click callback.
 */
package life.league.zendedex.programs.library

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthPrograms

/**
 * Because it implements a composable LazyItemScope function type, an instance can be passed
 * directly as a lazy list item's content.
 */
internal class AllProgramsItem(
    private val allPrograms: State<HealthPrograms>,
    private val halfSpacing: Dp,
    private val spacingOneAndHalf: Dp,
    private val onProgramClickInAllPrograms: (HealthProgram) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The cast throws ClassCastException unless allPrograms is Loaded.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only shown once the programs have loaded
        AllProgramsSection(
            allPrograms as Loaded<HealthPrograms>,
            halfSpacing,
            halfSpacing,
            spacingOneAndHalf,
            false,
            onProgramClick = onProgramClickInAllPrograms
        )
    }
}

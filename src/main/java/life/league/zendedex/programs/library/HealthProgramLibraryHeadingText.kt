/*
 * A Compose heading for the program library, drawn as emphasized GenesisText and marked with
 * heading semantics so accessibility services treat it as a section title.
 */
package life.league.zendedex.programs.library

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.zendedex.R

class HealthProgramLibraryHeadingText(
    private val isJourneyManager: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When isJourneyManager is true the text is the courses string; otherwise it is the
        // program library string.
        GenesisText(
            modifier = Modifier.semantics { heading() },
            text = stringResource(
                if (isJourneyManager) R.string.zendedex_courses else R.string.zendedex_program_library
            ),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
    }
}

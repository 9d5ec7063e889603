/*
 * Renders a modal screen for one group of health programs: a top app bar with a close action, then
 * a body chosen by the observable state. Loading and Uninitialized show a centered progress bar,
 * Loaded hands the carousel's title, description and programs to the list, and Failed shows an
 * error screen with the given icon. Two previews render the failure and loaded cases using stub
 * programs.
 */
package life.league.zendedex.programs.group

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.library.HealthProgramsList
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramsCarousel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns the state and the navigation: clicks are only forwarded through the two
 * callbacks, and icon defaults to the error drawable from the programs component.
 */
@Composable
internal fun HealthProgramsGroupScreen(
    onCloseClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    programsState: State<HealthProgramsCarousel>,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = Programs.component.drawables.zendeDexErrorIcon,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is left empty and elevation is zero; the navigation action calls onCloseClick
        // in every state, so the screen can be closed while loading or after a failure.
        GenesisTopAppBar(
            title = {},
            isModal = true,
            navigationOnClick = onCloseClick,
            elevation = 0.dp,
        )

        // Loaded reads the carousel three times through invoke(), and the list gets weight(1f) so
        // it takes the height left under the app bar inside the Column.
        when (programsState) {
            is Loading,
            is Uninitialized,
            -> GenesisCenteredIntermittentProgressBar()

            is Loaded -> HealthProgramsList(
                onHealthProgramClick,
                programsState.invoke().title,
                programsState.invoke().description,
                programsState.invoke().programs,
                Modifier.weight(1f).fillMaxWidth(),
            )

            is Failed -> ErrorScreen(
                image = icon,
                modifier = Modifier,
            )
        }
    }
}

/**
 * Previews the Failed branch with a null error message and the default icon.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun HealthProgramsGroupScreenFailurePreview() {
    GenesisTheme {
        HealthProgramsGroupScreen(
            onCloseClick = {},
            onHealthProgramClick = {},
            programsState = Failed(errorMessage = null, throwable = RuntimeException()),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun HealthProgramsGroupScreenPreview() {
    GenesisTheme {
        // The copy swaps in a programs list equal to the one already passed, so the preview shows
        // the same two stub programs, a journey then a library one.
        HealthProgramsGroupScreen(
            onCloseClick = {},
            onHealthProgramClick = {},
            programsState = Loaded(
                HealthProgramsCarousel(
                    title = "Title",
                    description = "Description",
                    programs = listOf(
                        stubHealthProgramJourney(),
                        stubHealthProgramLibrary(),
                    ),
                ).copy(
                    programs = listOf(
                        stubHealthProgramJourney(),
                        stubHealthProgramLibrary(),
                    ),
                )
            ),
        )
    }
}

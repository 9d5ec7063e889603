package life.league.zendedex.programs.library

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.programs.library.component.HealthProgramCard
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthPrograms

@Composable
private fun HealthProgramCategoryScreen(
    onBackClick: () -> Unit,
    onHealthProgramClick: (HealthProgram) -> Unit,
    state: State<HealthPrograms>,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        GenesisTopAppBar(
            titleComposable = {},
            isNavigable = true,
            onBackButtonPressed = onBackClick,
            elevation = 0.dp
        )
        // Uninitialized is treated like Loading, so a spinner shows before the first load starts.
        when (state) {
            is Loading, is Uninitialized -> {
                GenesisCenteredIntermittentProgressBar()
            }
            is Failed -> {
                // Nothing is shown below the app bar on failure
            }
            is Loaded -> {
                // weight(1f) gives the list the height left under the app bar, so the LazyColumn
                // gets a bounded height. weight is only available here because this call sits
                // inside the Column's scope.
                HealthProgramsList(
                    onHealthProgramClick = onHealthProgramClick,
                    state().name,
                    state().description,
                    state().programs,
                    Modifier.weight(1f).fillMaxWidth()
                )
            }
        }
    }
}

@Composable
fun HealthProgramsList(
    onHealthProgramClick: (HealthProgram) -> Unit,
    title: String?,
    description: String?,
    programs: List<HealthProgram>,
    modifier: Modifier = Modifier
) {
    // Vertical padding is zero, so the header spacing comes only from the spacers below.
    Column(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header spacers appear only when a title or description exists. With neither, the
        // list starts right under the app bar with no gap.
        if (title != null || description != null) {
            OneAndHalfVerticalSpacer()
            title?.let {
                GenesisHeadingText(
                    text = it,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.half)
                )
            }
            description?.let {
                GenesisParagraphText(
                    text = it,
                    style = GenesisParagraphTextStyle.BASE_SUBTLE
                )
            }
            ThreeVerticalSpacer()
        }
        // An empty programs list renders nothing here, and no empty-state message is shown.
        LazyColumn {
            // Each card has bottom padding, including the last one, so the list ends with trailing
            // space.
            items(programs) { program ->
                HealthProgramCard(
                    program = program,
                    onClick = { onHealthProgramClick(program) },
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.twoAndHalf)
                )
            }
        }
    }
}

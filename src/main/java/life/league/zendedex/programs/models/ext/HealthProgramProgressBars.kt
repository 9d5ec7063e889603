package life.league.zendedex.programs.models.ext

import life.league.genesis.commons.compose.component.progress.ProgressBarConfiguration
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramDetails

// Written from its callers (the details header and the progress list's rows): a program's progress
// bar shows its completed share, then its missed share, each as a fraction of the bar.
fun HealthProgramDetails.generateProgressBars(): List<ProgressBarConfiguration> =
    progressBars(completedActivityProgressPercentage, missedActivityProgressPercentage)

fun HealthProgram.generateProgressBars(): List<ProgressBarConfiguration> =
    progressBars(completedActivityProgressPercentage, missedActivityProgressPercentage)

private fun progressBars(completed: Int, missed: Int) = listOf(
    ProgressBarConfiguration(
        progress = completed / 100f,
        shape = { GenesisTheme.shapes.large.squareEnd() },
        color = { GenesisTheme.colors.success.icon },
    ),
    ProgressBarConfiguration(
        progress = missed / 100f,
        shape = { GenesisTheme.shapes.large.squareStart() },
        color = { GenesisTheme.colors.primary.backgroundCriticalDefault },
    ),
)

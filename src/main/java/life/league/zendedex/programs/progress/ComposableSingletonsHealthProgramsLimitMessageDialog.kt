/*
 * Holds one composable lambda that shows ProgramLimitDialog with a fixed title and a fixed
 * description; its onClose handler is an empty lambda, so closing it runs no code.
 */
package life.league.zendedex.programs.progress

import androidx.compose.runtime.Composable

object `ComposableSingletons$HealthProgramsLimitMessageDialogKt` {
    internal val `lambda-1`: @Composable () -> Unit = @Composable {
        ProgramLimitDialog(title = "Our Program Limit", description = "Studies show that there's a limit to the amount of multitasking we can do before it starts affecting our ability to focus, learn, and retain information. We capped our limit at four so you can get the most out of every program you start.", onClose = {})
    }
}

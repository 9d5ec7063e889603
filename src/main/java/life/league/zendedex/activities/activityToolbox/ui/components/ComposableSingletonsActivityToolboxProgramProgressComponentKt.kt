/*
 * Holds a composable sample that stacks four program progress cards in one full-size column,
 * top-aligned and start-aligned, so their layouts can be compared side by side. Each card gets its
 * own ProgramProgressComponent and a do-nothing two-string callback from
 * ComposableSingletonsActivityToolboxProgramProgressComponentKt1. That callback is read inside
 * remember, so each card keeps the same reference across recompositions. The cards differ mainly
 * in which of startDate and endDate are set: neither, both, only the start, or only the end.
 * OneVerticalSpacer separates consecutive cards.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.activityToolbox.domain.models.components.ProgramProgressComponent
import modifiers.paddingOne

/**
 * As a Kotlin object, its property is created once, when the object is first used, instead of on
 * every composition.
 */
object ComposableSingletonsActivityToolboxProgramProgressComponentKt {
    /**
     * paddingOne is given GenesisTheme and a fillMaxSize modifier, and its result becomes the
     * column's modifier.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            paddingOne(GenesisTheme, Modifier.fillMaxSize()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Case with no dates at all, where dayOfProgram equals totalDay (10 and 10).
            ActivityToolboxProgramProgressComponent(
                ProgramProgressComponent(
                    id = "component_id",
                    title = "Sugar Swaps",
                    dayOfProgram = 10,
                    totalDay = 10,
                    progress = 60,
                    icon = "",
                    startDate = null,
                    endDate = null,
                    stringOfDay = "Days"
                ),
                remember { ComposableSingletonsActivityToolboxProgramProgressComponentKt1.ProgramProgressPairBWrapper }
            )
            OneVerticalSpacer()
            // Case with both startDate and endDate present.
            ActivityToolboxProgramProgressComponent(
                ProgramProgressComponent(
                    id = "component_id",
                    title = "Grow Your Gratitude",
                    dayOfProgram = 10,
                    totalDay = 4,
                    progress = 40,
                    icon = "",
                    startDate = "Aug 1, 2023",
                    endDate = "Aug 15, 2023",
                    stringOfDay = "Days"
                ),
                remember { ComposableSingletonsActivityToolboxProgramProgressComponentKt1.ProgramProgressPairCWrapper }
            )
            OneVerticalSpacer()
            // Only startDate is set, and endDate stays null.
            ActivityToolboxProgramProgressComponent(
                ProgramProgressComponent(
                    id = "component_id",
                    title = "Grow Your Gratitude",
                    dayOfProgram = 10,
                    totalDay = 4,
                    progress = 40,
                    icon = "",
                    startDate = "Aug 1, 2023",
                    endDate = null,
                    stringOfDay = "Days"
                ),
                remember { ComposableSingletonsActivityToolboxProgramProgressComponentKt1.ProgramProgressPairDWrapper }
            )
            OneVerticalSpacer()
            // Only endDate is set, and startDate is null. All four cards share the same id string,
            // so nothing here tells them apart by id.
            ActivityToolboxProgramProgressComponent(
                ProgramProgressComponent(
                    id = "component_id",
                    title = "Grow Your Gratitude",
                    dayOfProgram = 10,
                    totalDay = 4,
                    progress = 40,
                    icon = "",
                    startDate = null,
                    endDate = "Aug 1, 2023",
                    stringOfDay = "Days"
                ),
                remember { ComposableSingletonsActivityToolboxProgramProgressComponentKt1.ProgramProgressPairAWrapper }
            )
        }
    }
}

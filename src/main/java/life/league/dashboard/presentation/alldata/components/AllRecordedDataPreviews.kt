/*
 * Supplies the all-recorded-data previews with a wrapper composable and fixed sample values, so
 * each preview draws the same two rows and the same program list.
 */
package life.league.dashboard.presentation.alldata.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.Program
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.genesis.core.theme.GenesisTheme

/**
 * The all-recorded-data previews' frame and sample data: a padded column on the theme's
 * background, two readings and one recommended program.
 */
@Composable
internal fun Previews(content: @Composable () -> Unit) {
    // The background is applied before the padding, so the padded margin is also filled with the
    // background color; content() is stacked vertically inside it.
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.backgroundPrimary)
            .padding(GenesisTheme.spacing.one),
    ) {
        content()
    }
}

/**
 * The two rows differ in isEditable, so one preview can show both the read-only and the editable
 * form. Every nullable field is null, and the two inputId values are distinct.
 */
internal val sampleAllRecordedDataModelSets = listOf(
    AllRecordedDataItemUIModel(
        value = "8,512 steps", source = "Fitbit", formattedDate = "03/23/23", formattedTime = "08:00PM",
        date = null, isEditable = false, editInputConfig = null, inputId = "1", effectiveTime = null,
    ),
    AllRecordedDataItemUIModel(
        value = "6,104 steps", source = "Self reported", formattedDate = "03/22/23", formattedTime = "07:30PM",
        date = null, isEditable = true, editInputConfig = null, inputId = "2", effectiveTime = null,
    ),
)

/**
 * A single program, so a preview shows the recommended list with exactly one entry.
 */
internal val sampleProgramSets = DataTypePrograms(
    name = "Recommended programs",
    programs = listOf(Program(programId = "1", name = "Walk more", description = "Add a short walk to each day.")),
)

/*
 * Previews the day picker dialog inside the Genesis theme with a fixed selected date and a bounded
 * range, passing handlers with empty bodies for dismissal and for answers.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent
import org.joda.time.LocalDate

@ThemeModePreviews
@ThemeColorPreviews
@Composable
private fun InputDatePreview() {
    GenesisTheme {
        val twoDaysAgo = LocalDate(2023, 5, 11)
        // Both bounds come from the selected date: the minimum is three days earlier and the
        // maximum eleven days later, so the range spans fourteen days around it.
        val minDate = twoDaysAgo.minusDays(3)
        val maxDate = twoDaysAgo.plusDays(11)
        DayPickerDialog(
            onDismissRequest = ::onDismissRequest,
            selectedDate = twoDaysAgo,
            minDate = minDate,
            maxDate = maxDate,
            onDateAnswered = ::onDateAnswered
        )
    }
}

private fun onDismissRequest() {
}

private fun onDateAnswered(answer: InputDateComponent.InputAnswer) {
}

/*
 * Preview stacking two enabled date-and-time pickers in a column, separated by a vertical spacer.
 * Both use US locale, UTC, empty titles, no-op change callbacks and isForFuture set to false.
 */
package life.league.home.engine.ui.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import java.time.Instant
import java.time.ZoneId
import java.util.Locale

@Preview
@Composable
fun DateTimePickerSample() {
    Column {
        // A fixed epoch-millisecond instant makes this picker start from the same value on every
        // render.
        DateAndTimePickerView(
            title = "",
            onDateChanged = {},
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            initialDate = Instant.ofEpochMilli(1_704_723_158_000),
            isEnabled = true,
            locale = Locale.US,
            timezone = ZoneId.of("UTC"),
            isForFuture = false,
        )

        OneVerticalSpacer()

        // This picker omits initialDate, so it starts from whatever default DateAndTimePickerView
        // supplies.
        DateAndTimePickerView(
            title = "",
            onDateChanged = {},
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            isEnabled = true,
            locale = Locale.US,
            timezone = ZoneId.of("UTC"),
            isForFuture = false,
        )
    }
}

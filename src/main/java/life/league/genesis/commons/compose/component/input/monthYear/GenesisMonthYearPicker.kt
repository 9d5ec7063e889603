/*
 * Renders a card in which the user picks a month and a year, then confirms or cancels.
 * GenesisMonthYearPicker turns the optional min and max dates into year bounds and per-year month
 * bounds. It keeps the chosen month and year as remembered state and passes them to the stateless
 * MonthYearPicker. That splits into Header, which echoes the selection, Body, which holds a month
 * list and a year list made of CellOption rows, and Footer, whose confirm button builds a Date
 * from the state. Month entries come from getMonthOptions, whose indices follow the zero-based
 * Calendar.MONTH numbering.
 */
package life.league.genesis.commons.compose.component.input.monthYear

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

import life.league.dashboard.masonry2.components.intervalswitcher.brandPrimaryPastelColor
import life.league.genesis.commons.R
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val MIN_YEAR = 1900
private const val MAX_YEAR = 2100
/**
 * Month bounds are Calendar.MONTH indices, so 0 is January and 11 is December.
 */
private const val MIN_MONTH = 0
private const val MAX_MONTH = 11

/**
 * A month and year picker.
 * @param minDate Minimum selectable date, default will be 1900.
 * @param maxDate Maximum selectable date, default will be 2100.
 */
@Composable
public fun GenesisMonthYearPicker(
  onDateSelected: (Date) -> Unit,
  onCancelClicked: () -> Unit,
  modifier: Modifier = Modifier,
  dateSelected: Date? = null,
  minDate: Date? = null,
  maxDate: Date? = null,
) {
  var minYear = MIN_YEAR
  var maxYear = MAX_YEAR
  var minMonth = MIN_MONTH
  var maxMonth = MAX_MONTH
  // One Calendar instance is reused to read fields from several dates, so each block sets its time
  // before reading. A null minDate or maxDate leaves the matching defaults in place.
  val calendar = Calendar.getInstance().apply {
    minDate?.let { date ->
      time = date
      minYear = get(Calendar.YEAR)
      minMonth = get(Calendar.MONTH)
    }

    maxDate?.let { date ->
      time = date
      maxYear = get(Calendar.YEAR)
      maxMonth = get(Calendar.MONTH)
    }
  }

  // remember has no keys, so the initial year comes from dateSelected only on first composition. A
  // later change to dateSelected does not reset the state.
  val currentYear: MutableState<Int?> = remember {
    mutableStateOf(
      dateSelected?.let { date ->
        calendar.apply {
          time = date
        }.get(Calendar.YEAR)
      }
    )
  }

  val options = getMonthOptions()
  // The month option is found by comparing its index with the Calendar.MONTH of dateSelected. A
  // null dateSelected leaves no month chosen.
  val currentMonth: MutableState<MonthOption?> = remember {
    mutableStateOf(
      dateSelected?.let { date ->
        calendar.apply {
          time = date
        }.run {
          options.find { it.index == get(Calendar.MONTH) }
        }
      }
    )
  }

  val selectedMonth = currentMonth.value
  val selectedYear = currentYear.value

  // Months are narrowed only in the boundary years. For example, with minDate in March 2020,
  // minYear is 2020 and minMonth is 2, so picking 2020 disables January and February. Picking 2021
  // or a null year allows 0..11.
  val minMonthForYear = when (selectedYear) {
    minYear -> minMonth
    else -> MIN_MONTH
  }
  val maxMonthForYear = when (selectedYear) {
    maxYear -> maxMonth
    else -> MAX_MONTH
  }

  MonthYearPicker(
    currentMonth = selectedMonth,
    currentYear = selectedYear,
    minMonth = minMonthForYear,
    maxMonth = maxMonthForYear,
    minYear = minYear,
    maxYear = maxYear,
    onYearSelected = { year ->
      currentYear.value = year

      // Reset month if it's outside the new valid range
      currentMonth.value?.let { month ->
        if (year == minYear && month.index < minMonth) {
          currentMonth.value = null
        }

        // For example, with maxDate in June 2030 (maxMonth 5), a chosen August (index 7) is
        // cleared when 2030 is picked. The user must then choose a month again before confirming.
        if (year == maxYear && month.index > maxMonth) {
          currentMonth.value = null
        }
      }
    },
    onMonthSelected = {
      currentMonth.value = it
    },
    onCancelClicked = onCancelClicked,
    onDoneClicked = onDateSelected,
    modifier = modifier.setTestTagId("GenesisMonthYearPicker")
  )
}

/**
 * Stateless layout that stacks header, body and footer inside a card. All selection changes go
 * back up through the callbacks.
 */
@Composable
private fun MonthYearPicker(
  currentMonth: MonthOption?,
  currentYear: Int?,
  minMonth: Int,
  maxMonth: Int,
  minYear: Int,
  maxYear: Int,
  onYearSelected: (year: Int) -> Unit,
  onMonthSelected: (MonthOption) -> Unit,
  onCancelClicked: () -> Unit,
  onDoneClicked: (Date) -> Unit,
  modifier: Modifier = Modifier
) {

  Card(
    modifier = modifier.wrapContentSize()
  ) {
    Column(
      modifier = Modifier.wrapContentSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Header(
        currentMonth = currentMonth,
        currentYear = currentYear
      )

      Body(
        onYearSelected = onYearSelected,
        onMonthSelected = onMonthSelected,
        currentMonth = currentMonth,
        currentYear = currentYear,
        minMonth = minMonth,
        maxMonth = maxMonth,
        minYear = minYear,
        maxYear = maxYear,
        modifier = Modifier.padding(
          horizontal = GenesisTheme.spacing.one
        )
      )

      Footer(
        currentMonth = currentMonth,
        currentYear = currentYear,
        onCancel = onCancelClicked,
        onDone = onDoneClicked
      )
    }
  }
}

/**
 * Shows a fixed title and the current selection, using "-" for any part not yet chosen. For
 * example, "Nov / -" appears after picking only November in an English locale.
 */
@Composable
private fun Header(
  currentMonth: MonthOption?,
  currentYear: Int?,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(brandPrimaryPastelColor(colors = GenesisTheme)),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {

    OneVerticalSpacer()

    GenesisHeadingText(
      text = stringResource(id = R.string.genesis_month_year_picker_header),
      style = GenesisHeadingTextStyle.LARGE
    )

    GenesisHeadingText(
      text = "${currentMonth?.name ?: "-"} / ${currentYear ?: "-"}",
      style = GenesisHeadingTextStyle.MEDIUM,
      modifier = Modifier
        .setTestTagId("header - selected month and year")
    )
  }
}

/**
 * Places the month list and the year list side by side. Only the month list receives the per-year
 * limits.
 */
@Composable
private fun Body(
  onYearSelected: (year: Int) -> Unit,
  onMonthSelected: (MonthOption) -> Unit,
  currentMonth: MonthOption?,
  currentYear: Int?,
  minMonth: Int,
  maxMonth: Int,
  minYear: Int,
  maxYear: Int,
  modifier: Modifier = Modifier
) {
  Row(
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
    modifier = modifier
  ) {

    MonthColumn(
      minMonth = minMonth,
      maxMonth = maxMonth,
      currentMonth = currentMonth,
      onMonthSelected = onMonthSelected
    )

    YearColumn(
      minYear = minYear,
      maxYear = maxYear,
      currentYear = currentYear,
      onYearSelected = onYearSelected
    )

  }
}

/**
 * Lists every year from minYear to maxYear inclusive, so the defaults give 201 rows. Years are
 * never disabled here.
 */
@Composable
private fun YearColumn(
  minYear: Int,
  maxYear: Int,
  currentYear: Int?,
  onYearSelected: (year: Int) -> Unit,
) {
  val state = rememberLazyListState()
  val yearOptions = (minYear..maxYear).toList()
  LazyColumn(
    modifier = Modifier
      .fillMaxHeight(0.85f)
      .fillMaxWidth(),
    state = state,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {

    items(yearOptions) { year ->
      CellOption(
        text = year.toString(),
        selected = year == currentYear,
        onClick = { onYearSelected(year) },
      )
    }

  }
}

/**
 * Takes half of the row width and shows all months. Months whose index falls outside
 * minMonth..maxMonth are drawn as disabled.
 */
@Composable
private fun MonthColumn(
  minMonth: Int,
  maxMonth: Int,
  currentMonth: MonthOption?,
  onMonthSelected: (MonthOption) -> Unit
) {
  val state = rememberLazyListState()
  val monthOptions = getMonthOptions()

  LazyColumn(
    modifier = Modifier
      .fillMaxHeight(0.85f)
      .fillMaxWidth(0.5f),
    state = state,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    items(monthOptions) { month ->
      CellOption(
        text = month.name,
        selected = month == currentMonth,
        onClick = { onMonthSelected(month) },
        enabled = month.index in minMonth..maxMonth,
      )
    }
  }
}

/**
 * Selection colour takes priority over the disabled colour. A selected cell therefore keeps the
 * brand colour even when it is outside the current range.
 */
@Composable
internal fun CellOption(
  text: String,
  selected: Boolean,
  onClick: () -> Unit,
  enabled: Boolean = true,
) {
  val color = if (selected) {
    GenesisTheme.colors.decorative.brandPrimaryDefault
  } else if (!enabled) {
    GenesisTheme.colors.onSurface.textSubdued
  } else {
    GenesisTheme.colors.onSurface.textPrimary
  }

  GenesisText(
    text = text,
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = GenesisTheme.spacing.half)
      .clickable(role = Role.Button) {
        // Disabled cells stay clickable but ignore the click
        if (enabled) {
          onClick()
        }
      },
    style = TextStyle(
      color = color,
      textAlign = TextAlign.Center,
    )
  )
}

/**
 * Cancel always calls onCancel. Confirm emits a date only when both month and year are set and
 * otherwise falls back to onCancel.
 */
@Composable
private fun Footer(
  currentMonth: MonthOption?,
  currentYear: Int?,
  onCancel: () -> Unit,
  onDone: (Date) -> Unit,
  modifier: Modifier = Modifier
) {
  OneVerticalSpacer()

  Row(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(horizontal = 16.dp),
    horizontalArrangement = Arrangement.End
  ) {

    GenesisButton(
      text = stringResource(id = R.string.genesis_cancel),
      style = GenesisButtonStyle.SECONDARY,
    ) {
      onCancel()
    }

    OneHorizontalSpacer()

    GenesisButton(
      text = stringResource(id = R.string.genesis_ok),
      style = GenesisButtonStyle.PRIMARY,
      modifier = Modifier
        .setTestTagId("button - done")
    ) {
      // The emitted date is the first day of the chosen month at midnight in the default time
      // zone. Milliseconds are zeroed because Calendar.getInstance starts from the current
      // instant. For example, November 2020 gives 1 Nov 2020 00:00:00.000.
      currentMonth?.let { month ->
        currentYear?.let { year ->
          onDone(
            Calendar.getInstance()
              .apply {
                set(year, month.index, 1, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
              }.time
          )
        }
      } ?: run {
        onCancel()
      }
    }
  }

  OneVerticalSpacer()
}

/**
 * Builds a fresh list on each call, using short month names for the default locale. Each list
 * index matches Calendar.MONTH, so MonthOption equality lines up with the list built in
 * GenesisMonthYearPicker.
 */
public fun getMonthOptions(): List<MonthOption> =
  DateFormatSymbols(Locale.getDefault()).shortMonths
    .toList()
    .mapIndexed { index, month ->
      MonthOption(
        index = index,
        name = month,
      )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
public fun PreviewGenesisMonthYearPicker(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  // Month 10 is November because Calendar months are zero-based, so the preview opens with
  // November 2020 selected.
  val calendar = Calendar.getInstance().apply {
    set(2020, 10, 23)
  }
  // Wraps the picker in each theme from ThemePreviewProvider so that the preview renders with that
  // theme's colours and spacing.
  GenesisTheme(theme = theme) {
    Surface {
      GenesisMonthYearPicker(
        onDateSelected = {},
        onCancelClicked = {},
        dateSelected = calendar.time
      )
    }
  }
}

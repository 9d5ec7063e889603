/*
 * Draws a paged month calendar covering the months from minDate to maxDate, with one
 * HorizontalPager page per month. GenesisCalendarView builds a header and a weekday label row
 * above the pager. The header holds previous and next arrows plus the month title, and both the
 * arrows and the title read the same PagerState. Each page passes its year and month to
 * CalendarMonthView, which stacks WeekView rows; each row derives its dates from setWeek. The
 * caller owns the selection: isSelected and isEnabled are queried per date, and each click reports
 * the date and the flipped selection flag through dateSelected.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import life.league.genesis.commons.extension.capitalizeFirstLetter
import life.league.genesis.commons.extension.differenceInMonths
import life.league.genesis.commons.extension.get
import life.league.genesis.commons.extension.getWeekDays
import life.league.genesis.commons.extension.isSame
import life.league.genesis.commons.extension.maxWeeksInRange
import life.league.genesis.commons.extension.setWeek
import life.league.genesis.commons.extension.skipToNext
import life.league.genesis.commons.extension.skipToPrevious
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Pattern for each date cell's spoken description, giving the full weekday name, short month, day
 * and year.
 */
private const val A11Y_DATE_FORMAT = "EEEE, MMM d, yyyy"
/**
 * Test tags that setTestTagId puts on the next and previous arrow buttons.
 */
const val NEXT_TAG = "next"
const val PREV_TAG = "prev"
/**
 * Shared 48 dp size for labels, date cells and blank cells, so the header columns line up with the
 * date columns under SpaceBetween.
 */
private const val minSize = 48

@Composable
fun CalendarColumnLabel(text: String) {
    Text(
        text = text,
        color = GenesisTheme.colors.objects.textColor.resolve(GenesisTheme),
        style = GenesisTheme.typography.overline,
        textAlign = TextAlign.Center,
        modifier = Modifier.defaultMinSize(minWidth = minSize.dp)
    )
}

@Composable
private fun CalendarDateText(
    text: String,
    contentDescription: String? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A date is filled only when it is both selected and enabled, so a selected but disabled date
    // stays transparent.
    val background = when {
        isSelected && isEnabled -> GenesisTheme.colors.interactive.actionPrimary
        else -> Color.Transparent
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Disabled cells have their semantics cleared so accessibility services skip them; enabled
    // cells expose the spoken date and the selected state.
    val semantics = if (isEnabled) {
        Modifier.semantics {
            contentDescription?.let { this.contentDescription = it }
            if (isEnabled) this.selected = isSelected
        }
    } else {
        Modifier.clearAndSetSemantics { }
    }

    // A RoundedCornerShape of 50 percent turns the 48 dp box into a circle, and the 24 dp ripple
    // radius is half its width.
    Box(
        modifier = Modifier
            .size(minSize.dp)
            .background(
                color = background,
                shape = RoundedCornerShape(50)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(radius = 24.dp),
                enabled = isEnabled,
                role = Role.RadioButton,
                onClick = onClick
            )
    ) {
        Text(
            text = text,
            color = when {
                // The disabled check comes first, so a disabled date gets the disabled color even
                // when isSelected is true.
                !isEnabled -> GenesisTheme.colors.interactive.actionDisable
                isSelected -> GenesisTheme.colors.interactive.iconDefault
                else -> GenesisTheme.colors.interactive.actionPrimary
            },
            modifier = Modifier
                .align(Alignment.Center)
                .then(semantics)
        )
    }
}

/**
 * Renders one month as stacked WeekView rows; all the date logic lives in WeekView.
 */
@Composable
fun CalendarMonthView(
    modifier: Modifier = Modifier,
    year: Int,
    month: Int,
    minimumWeeksToRender: Int = 5,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // The range is inclusive, so minimumWeeksToRender + 1 rows are drawn; the default of 5
        // gives six rows.
        for (weekOfTheMonth in 0..minimumWeeksToRender)
            WeekView(year, month, weekOfTheMonth, isSelected, isEnabled, dateSelected)
    }
}

@Composable
private fun WeekView(
    year: Int,
    month: Int,
    weekOfTheMonth: Int,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit
) {
    // The week's Calendar is rebuilt only when year, month or weekOfTheMonth changes; the day
    // cells below copy its time.
    val week = remember(year, month, weekOfTheMonth) { mutableStateOf(setWeek(Calendar.getInstance(), year, month, weekOfTheMonth)) }
    // The day states below are remembered per week, so clicks read the latest callback through
    // this holder rather than the one captured when the state was made.
    val currentDateSelected = rememberUpdatedState(dateSelected)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each column's Calendar is a copy of the week's time with DAY_OF_WEEK set to that
        // column's value, shares the row's remember keys and is recomputed with it.
        getWeekDays(Calendar.getInstance()).forEach { dayOfTheWeek ->
            val day = remember(year, month, weekOfTheMonth) {
                mutableStateOf(
                    Calendar.getInstance().apply {
                        time = week.value.time
                        set(Calendar.DAY_OF_WEEK, dayOfTheWeek)
                    }
                )
            }

            // Days for which isSame(year, month) is false get a blank box of the same minimum
            // size, so the columns keep their positions.
            if (day.value.isSame(year, month)) {
                // The click sends the opposite of this value, so tapping a selected date calls
                // dateSelected(date, false) and tapping an unselected one calls dateSelected(date,
                // true).
                val isDateSelected = isSelected(day.value.time)
                CalendarDateText(
                    text = day.value[Calendar.DAY_OF_MONTH].toString(),
                    contentDescription = SimpleDateFormat(
                        A11Y_DATE_FORMAT,
                        Locale.getDefault()
                    ).format(day.value.time),
                    isEnabled = isEnabled(day.value.time),
                    isSelected = isDateSelected,
                    onClick = { currentDateSelected.value(day.value.time, !isDateSelected) }
                )
            } else {
                Box(Modifier.defaultMinSize(minWidth = minSize.dp, minHeight = minSize.dp))
            }
        }
    }
}

/**
 * Forwards its arguments to GenesisCalendarView, passing modifier positionally and leaving
 * calendarMonthModifier and pagerState at their defaults.
 */
@Composable
private fun GenesisCalendarPreview(
    modifier: Modifier = Modifier,
    minDate: Date,
    maxDate: Date,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit
) {
    GenesisCalendarView(
        modifier,
        minDate = minDate,
        maxDate = maxDate,
        isSelected = isSelected,
        isEnabled = isEnabled,
        dateSelected = dateSelected
    )
}

/**
 * A pagerState passed in from outside lets the caller read or change the visible month; by default
 * one is remembered here.
 */
@ExperimentalGenesisCalendarApi
@Composable
fun GenesisCalendarView(
    modifier: Modifier = Modifier,
    calendarMonthModifier: Modifier = Modifier,
    minDate: Date,
    maxDate: Date,
    isSelected: (Date) -> Boolean,
    isEnabled: (Date) -> Boolean,
    dateSelected: (Date, Boolean) -> Unit,
    pagerState: PagerState = rememberPagerState()
) {
    // One page per month, inclusive of both ends: if differenceInMonths returns 24, the pager has
    // 25 pages, indexed 0 to 24.
    val pageCount = differenceInMonths(maxDate, minDate) + 1
    // Computed once for the whole range, so every page draws the same number of rows.
    val minimumWeeksToRender = maxWeeksInRange(minDate, maxDate)
    val coroutineScope = rememberCoroutineScope()

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Disabled on page 0; skipToPrevious receives the composition's coroutine scope.
            IconButton(
                onClick = { pagerState.skipToPrevious(coroutineScope) },
                modifier = Modifier.setTestTagId(PREV_TAG)
                    .layoutDirection(LocalLayoutDirection.current),
                enabled = pagerState.currentPage != 0
            ) {
                Icon(
                    genesisIcons.filled.ArrowLeft,
                    "Previous", tint = GenesisTheme.colors.interactive.iconDefault
                )
            }
            // The title is minDate shifted by the current page, so page 3 shows the month three
            // after minDate's month. It is formatted as the full month name and year, then passed
            // through capitalizeFirstLetter with the default locale.
            Text(
                text = SimpleDateFormat("MMMM, yyyy", Locale.getDefault())
                    .format(Calendar.getInstance().apply {
                        time = minDate
                        add(Calendar.MONTH, pagerState.currentPage)
                    }.time)
                    .capitalizeFirstLetter(Locale.getDefault()),
                modifier = Modifier.weight(1f),
                color = GenesisTheme.colors.objects.icon.resolve(GenesisTheme),
                textAlign = TextAlign.Center
            )
            // Disabled on the last page, index pageCount - 1.
            IconButton(
                onClick = { pagerState.skipToNext(coroutineScope) },
                modifier = Modifier.setTestTagId(NEXT_TAG)
                    .layoutDirection(LocalLayoutDirection.current),
                enabled = pagerState.currentPage != pageCount - 1
            ) {
                Icon(
                    genesisIcons.filled.ArrowRight,
                    "Next",
                    tint = GenesisTheme.colors.interactive.iconDefault
                )
            }
        }
        // The label row is hidden from accessibility; each date cell's description already
        // includes its full weekday name.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = GenesisTheme.spacing.oneAndHalf)
                .clearAndSetSemantics { },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Uses the same getWeekDays order as WeekView, so each label matches its column; "E"
            // gives the short weekday name, shown in upper case.
            getWeekDays(Calendar.getInstance()).forEach { weekDay ->
                CalendarColumnLabel(
                    SimpleDateFormat("E", Locale.getDefault())
                        .format(Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_WEEK, weekDay)
                        }.time)
                        .uppercase()
                )
            }
        }

        HorizontalPager(
            count = pageCount,
            state = pagerState,
            modifier = Modifier.wrapContentHeight()
        ) { pageNumber ->
            val month = remember(minDate, pageNumber) {
                mutableStateOf(Calendar.getInstance().apply {
                    time = minDate
                    add(Calendar.MONTH, pageNumber)
                })
            }
            CalendarMonthView(
                modifier = calendarMonthModifier,
                year = month.value[Calendar.YEAR],
                month = month.value[Calendar.MONTH],
                minimumWeeksToRender = minimumWeeksToRender,
                isSelected = isSelected,
                isEnabled = isEnabled,
                dateSelected = dateSelected
            )
        }
    }
}

// @formatter:off
@ExcludeFromGeneratedCoverageReport
@Preview(group = "Calendar", name = "Single Select Calendar")
@Composable
fun SingleSelectGenesisCalendarViewPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Single selection keeps at most one Date; a click stores the clicked date whatever flag comes
    // with it.
    val selectedDate = remember { mutableStateOf<Date?>(null) }
    // set(year, month, day) leaves the time-of-day fields at the current time; the preview enables
    // only even days of the month.
    val currentDate = Calendar.getInstance().apply { set(2022, Calendar.JANUARY, 1) }

    GenesisTheme(theme = theme) {
        // minDate is read through getTime before the add call moves the same Calendar, so minDate
        // keeps the earlier value and maxDate falls two years later.
        GenesisCalendarPreview(
            minDate = currentDate.time,
            maxDate = currentDate.apply { add(Calendar.YEAR, 2) }.time,
            isSelected = { it == selectedDate.value },
            isEnabled = { it[Calendar.DAY_OF_MONTH] % 2 == 0 },
            dateSelected = { date, _ -> selectedDate.value = date })
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Calendar", name = "Multi Select Calendar")
@Composable
fun MultiSelectGenesisCalendarViewPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // Multi selection keeps a list of dates; Date equality decides whether isSelected finds one.
    val selectedDates = remember { mutableStateOf<List<Date>>(emptyList()) }
    val currentDate = Calendar.getInstance().apply { set(2022, Calendar.JANUARY, 1) }

    GenesisTheme(theme = theme) {
        // The flag from the click chooses whether the date is appended to the list or its first
        // equal entry is removed.
        GenesisCalendarPreview(
            minDate = currentDate.time,
            maxDate = currentDate.apply { add(Calendar.YEAR, 2) }.time,
            isSelected = { selectedDates.value.contains(it) },
            isEnabled = { it[Calendar.DAY_OF_MONTH] % 2 == 0 },
            dateSelected = { date, isSelected ->
                selectedDates.value =
                    if (isSelected) selectedDates.value + date else selectedDates.value - date
            })
    }
}

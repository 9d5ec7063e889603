/*
 * Widget helpers: a UTC medium-style date formatter, plus lookup of the hosting activity and its
 * default view-model factory from Compose.
 */
package life.league.sharedcommon.masonry.widgets

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Formats in UTC, so an instant near midnight can show a different day than local time does.
 */
fun Instant.formatDateToMonthDayYear(): String {
    val formatter =
        DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            .withZone(ZoneId.of("UTC"))

    return formatter.format(this)
}

/**
 * Recursively unwraps ContextWrapper layers until a FragmentActivity appears, or returns null.
 */
fun Context.getActivity(): FragmentActivity? = when (this) {
    is FragmentActivity -> this

    is ContextWrapper -> baseContext.getActivity()

    else -> null

}

/**
 * Null when no ComponentActivity hosts the composition; otherwise the factory is remembered once.
 */
@Composable
fun rememberActivityViewModelFactory(): ViewModelProvider.Factory? =
    (LocalContext.current.getActivity() as? ComponentActivity)?.let {
        remember {
            it.defaultViewModelProviderFactory
        }
    }

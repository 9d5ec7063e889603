/*
 * Maps the footer's imageAlign text to an Alignment. Only exact, case-sensitive "left" and "right"
 * are matched; "Left", blank or any other value centres the image.
 */
@file:JvmName("DisplayImageFooterKt")

package life.league.home.main.usecases.widgets

import androidx.compose.ui.Alignment

internal fun getAlignment(alignment: String): Alignment {
    return when (alignment) {
        "left" -> Alignment.CenterStart
        "right" -> Alignment.CenterEnd
        else -> Alignment.Center
    }
}

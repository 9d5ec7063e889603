package life.league.zendedex.programs.models.ext

import android.content.Context
import life.league.zendedex.R
import life.league.zendedex.programs.models.HealthProgram
import life.league.zendedex.programs.models.HealthProgramDetails

/**
 * The caption under a program card's name: a challenge is captioned as one (unless the caller
 * hides challenge captions); a program by its length in days, and in full also by the points it
 * can earn.
 */
fun HealthProgram.getOverline(
    context: Context,
    isShortOverline: Boolean = false,
    shouldShowChallengeOverline: Boolean = true,
): String? {
    if (challengeInfo != null) {
        return if (shouldShowChallengeOverline) context.getString(R.string.zendedex_challenge) else null
    }
    val days = context.resources.getQuantityString(R.plurals.zendedex_program_days, totalDays, totalDays)
    return if (isShortOverline || availablePoints <= 0) {
        days
    } else {
        context.getString(R.string.zendedex_program_overline, days, availablePoints)
    }
}

/** The same caption for a program's details, which carry no challenge. */
fun HealthProgramDetails.getOverline(
    context: Context,
    isShortOverline: Boolean = false,
    shouldShowChallengeOverline: Boolean = true,
): String {
    val days = context.resources.getQuantityString(R.plurals.zendedex_program_days, totalDays, totalDays)
    return if (isShortOverline || availablePoints <= 0) {
        days
    } else {
        context.getString(R.string.zendedex_program_overline, days, availablePoints)
    }
}

/**
 * Written from its caller (the progress tab's rows): how far the member is through the program and
 * how many days are left.
 */
fun HealthProgram.getProgressCaption(context: Context): String =
    context.getString(
        R.string.zendedex_program_progress_caption,
        progressPercentage,
        context.resources.getQuantityString(R.plurals.zendedex_program_days_left, remainingDays, remainingDays),
    )

/*
 * Derives display values for activity list items and detail screens from their status text,
 * campaign type, and point and token counts. Status and campaign type are compared as raw strings
 * against the enums' text values. An item caption joins an expiry phrase and a points-or-tokens
 * phrase, and each is dropped when null. Dates are judged in the caller's time zone, and the short
 * date format follows the JVM default locale rather than the Context.
 */
package life.league.zendedex.activities.legacy.models.ext

import android.content.Context
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.core.extension.addToDayOfYear
import life.league.core.extension.midnight
import life.league.core.extension.onSameDayAs
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.CampaignInfo
import life.league.zendedex.activities.legacy.models.ZendeDexItem
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

/**
 * A zero activityTokens wins over status. A completed detail reports tokensEarned, or 0 when that
 * is null, and a negative count gives 0. For example, activityTokens 5 with status COMPLETED and
 * tokensEarned null yields 0.
 */
val ZendeDexItemDetail.tokens: Int
  get() = when {
    activityTokens == 0 -> 0
    status == ZendeDexItemDetail.Status.COMPLETED.text -> tokensEarned ?: 0
    activityTokens > 0 -> activityTokens
    else -> 0
  }

val ZendeDexItem.isChallenge
  get() = campaignInfo?.campaignType == CampaignInfo.CampaignType.CHALLENGE.text

val ZendeDexItem.isCompleted
  get() = status == ZendeDexItemDetail.Status.COMPLETED.text

val ZendeDexItemDetail.isChallenge
  get() = campaignInfo?.campaignType == CampaignInfo.CampaignType.CHALLENGE.text

val ZendeDexItemDetail.isCompleted
  get() = status == ZendeDexItemDetail.Status.COMPLETED.text

/**
 * Returns a value only for challenges with a nonzero token count; other statuses and
 * non-challenges give null, unlike the detail's tokens property, which falls back to 0.
 */
fun ZendeDexItem.getTokens() = when {
  isChallenge && activityTokens != 0 ->
    when (status) {
      ZendeDexItemDetail.Status.COMPLETED.text -> tokensEarned
      ZendeDexItem.Status.ACTIVE.text,
      ZendeDexItem.Status.UPCOMING.text -> activityTokens
      else -> null
    }
  else -> null
}

/**
 * Yields an empty string when both parts are null, and a single part without the separator when
 * only one is present.
 */
fun ZendeDexItem.getCaption(
  context: Context,
  timeZone: TimeZone
) = listOfNotNull(
    getDateString(context, timeZone),
    getPointsOrTokensString(context)
).joinToString(" • ")

/**
 * A challenge never falls through to the points branches, so it shows only a token label without a
 * count, or nothing at all.
 */
private fun ZendeDexItem.getPointsOrTokensString(context: Context) = when {
  isChallenge ->
    if (activityTokens != 0) {
      when (status) {
        ZendeDexItemDetail.Status.COMPLETED.text -> if (tokensEarned != null) {
          context.resources.getString(R.string.zendedex_you_earned)
        } else null
        ZendeDexItem.Status.ACTIVE.text,
        ZendeDexItem.Status.UPCOMING.text -> {
          context.resources.getString(R.string.zendedex_earn)
        }
        else -> null
      }
    } else null
  status == ZendeDexItemDetail.Status.COMPLETED.text && pointsEarned > 0 ->
    context.resources.getQuantityString(R.plurals.zendedex_you_earned_points_count, pointsEarned, pointsEarned)
  // Points are only promised to upcoming or active items; other statuses with positive
  // activityPoints get no text.
  status in listOf(ZendeDexItem.Status.UPCOMING.text, ZendeDexItem.Status.ACTIVE.text) && activityPoints > 0 ->
    context.resources.getQuantityString(R.plurals.zendedex_points_count, activityPoints, activityPoints)
  else -> null
}

/**
 * Only active or upcoming items that can expire get text; every other case yields null.
 */
fun ZendeDexItem.getDateString(context: Context, timeZone: TimeZone, forZendeDexItemDetailScreen: Boolean = false) =
    when (status) {
      ZendeDexItem.Status.ACTIVE.text,
      ZendeDexItem.Status.UPCOMING.text -> {
        val now = Date()
        val tomorrow = now.addToDayOfYear(1, timeZone)
        when {
          canExpire -> when {
            // An end date equal to tomorrow's midnight counts as today. For example, if it is 3
            // July at 15:00 and endDate is 4 July 00:00, the text reads "expires today".
            endDate.onSameDayAs(now, timeZone) || endDate == tomorrow.midnight(timeZone) ->
              context.getString(R.string.zendedex_expires_today)
            endDate.onSameDayAs(tomorrow, timeZone) ->
              context.getString(R.string.zendedex_expires_tomorrow)
            else -> {
              // The detail screen and the list use different string resources for the same
              // formatted date.
              val id = if (forZendeDexItemDetailScreen) R.string.zendedex_expires else R.string.zendedex_expires_on
              // An end date exactly at midnight is shown as the previous day
              context.getString(
                  id,
                  formatDate(
                      endDate.addToDayOfYear(
                          if (endDate == endDate.midnight(timeZone)) -1 else 0,
                          timeZone
                      ),
                      timeZone
                  )
              )
            }
          }
          else -> null
        }
      }
      else -> null
    }

/**
 * Unlike the item caption, this does not check status for the earn text: a completed detail with
 * zero pointsEarned but positive activityPoints still gets the earn-points count.
 */
fun ZendeDexItemDetail.getPointsString(context: Context) = when {
  isChallenge -> null
  status == ZendeDexItemDetail.Status.COMPLETED.text && pointsEarned > 0 ->
    context.resources.getQuantityString(R.plurals.zendedex_you_earned_points_count, pointsEarned, pointsEarned)
  activityPoints > 0 ->
    context.resources.getQuantityString(R.plurals.zendedex_earn_points_count, activityPoints, activityPoints)
  else -> null
}

/** The detail's tokens, by the same rule as [ZendeDexItem.getTokens]. */
fun ZendeDexItemDetail.getTokens() = when {
  isChallenge && activityTokens != 0 ->
    when (status) {
      ZendeDexItemDetail.Status.COMPLETED.text -> tokensEarned
      ZendeDexItemDetail.Status.ACTIVE.text,
      ZendeDexItemDetail.Status.UPCOMING.text -> activityTokens
      else -> null
    }
  else -> null
}

fun ZendeDexItemDetail.getTokensString(context: Context) = when {
  isChallenge && activityTokens != 0 ->
    when {
      status == ZendeDexItemDetail.Status.COMPLETED.text -> if (tokensEarned != null) {
        context.resources.getString(R.string.zendedex_you_earned)
      } else null
      // Any status other than completed gets the earn label while tokens are positive; a negative
      // count gives null.
      activityTokens > 0 -> context.resources.getString(R.string.zendedex_earn)
      else -> null
    }
  else -> null
}

/**
 * Expiring activities show their start date in the Context's current locale; non-expiring ones get
 * a fixed description.
 */
fun ZendeDexItemDetail.getUpcomingSubtitleString(context: Context): String =
    if (canExpire) {
        context.getString(
            R.string.zendedex_upcoming_activity_footer_description,
            DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), startDate)
        )
    } else {
        context.getString(R.string.zendedex_upcoming_activity_footer_non_expiring_description)
    }

/**
 * Only the language is compared, so every French or Spanish locale, not just fr-CA and es-ES, gets
 * the day-first pattern.
 */
private fun formatDate(date: Date, zone: TimeZone): String {
    val locale = Locale.getDefault()
    
    // Format the date based on the user's current locale
    val formatter = if (locale.language == Locale.CANADA_FRENCH.language || 
        locale.language == Locale.forLanguageTag("es-ES").language) {
        // For French (CA) and Spanish (ES), use "d MMM" (e.g. "3 juil.", "3 jul")
        DateTimeFormatter.ofPattern("d MMM")
    } else {
        // For other languages (including English), use "MMM d" (e.g. "Jul 3")
        DateTimeFormatter.ofPattern("MMM d")
    }
    
    // The Date is converted in the given zone so that the day and month match the expiry checks
    // made in that same zone.
    return formatter
        .withLocale(locale)
        .format(date.toInstant().atZone(zone.toZoneId()))
}

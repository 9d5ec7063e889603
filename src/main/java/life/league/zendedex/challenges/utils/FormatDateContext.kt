package life.league.zendedex.challenges.utils

import java.time.ZoneId
import java.util.Locale

/** The zone and locale that challenge dates are shown in (a null zone shows no date). */
data class FormatDateContext(val zoneId: ZoneId?, val locale: Locale)

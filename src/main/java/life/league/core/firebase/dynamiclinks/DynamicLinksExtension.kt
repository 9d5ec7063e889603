package life.league.core.firebase.dynamiclinks

import android.net.Uri
import android.os.Bundle

import life.league.core.dynamiclink.DynamicLinkData

/**
 * The link's full text is parsed as a URI and built upon. The three utm values are added
 * as query parameters.
 */
fun DynamicLinkData.bindUriWithBundle(): Uri? {
    val utm_campaign = extraData?.get("utm_campaign")
    val utm_medium = extraData?.get("utm_medium")
    val utm_source = extraData?.get("utm_source")
    return Uri.parse("${uri}").buildUpon()
        .appendQueryParameter("utm_campaign", utm_campaign)
        .appendQueryParameter("utm_medium", utm_medium)
        .appendQueryParameter("utm_source", utm_source)
        .build()
}

/**
 * A missing key maps to the literal text "null", so the map always holds all three utm keys.
 */
fun Bundle.toMap(): Map<String, String> {
    val utm_campaign = getString("utm_campaign", "null")
    val utm_medium = getString("utm_medium", "null")
    val utm_source = getString("utm_source", "null")
    return mapOf(
        "utm_campaign" to utm_campaign,
        "utm_source" to utm_source,
        "utm_medium" to utm_medium
    )
}

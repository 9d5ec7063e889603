package life.league.core.content

import android.net.Uri

import java.util.InvalidPropertiesFormatException

import life.league.core.util.Log

import okhttp3.Request

private const val CONTENT_URL_PATH = "content"

/**
 * Where the content API reads and writes files for the current environment.
 */
interface ContentAPIEnvironmentProvider {
    val contentReadEndpoint: String
    val contentWriteEndpoint: String
}

/**
 * Throws InvalidPropertiesFormatException when contentReadEndpoint is blank; otherwise an endpoint
 * of "base" or "base/" both give "base/content/42" for id 42.
 */
fun ContentAPIEnvironmentProvider.getContentReadUrl(contentId: String): String {
    if (contentReadEndpoint.isBlank()) {
        throw InvalidPropertiesFormatException("Error in getContentUrl: environmentProvider.contentReadEndpoint not set")
    }

    // Appends a slash only when missing, so the path never gets a doubled or absent separator.
    val endpoint = if (contentReadEndpoint.endsWith("/")) {
        contentReadEndpoint
    } else {
        "$contentReadEndpoint/"
    }

    return "${endpoint}$CONTENT_URL_PATH/$contentId"
}

fun ContentAPIEnvironmentProvider.isContentServerRequest(request: Request): Boolean {
    return isContentServerUri(request.url.toString())
}

fun ContentAPIEnvironmentProvider.isContentServerUri(url: String): Boolean {
    // Uri parsing may throw on malformed input; such a uri is treated as not belonging to the content server
    return try {
        val host = Uri.parse(url).host
        // Only the hosts are compared, so scheme, port and path are ignored; either the read or
        // the write endpoint counts.
        host == Uri.parse(contentReadEndpoint).host
                || host == Uri.parse(contentWriteEndpoint).host
    } catch (ex: Exception) {
        Log.d("ContentAPIEnvironmentProvider", "isContentServerUri sent invalid uri: $url", ex)
        false
    }
}

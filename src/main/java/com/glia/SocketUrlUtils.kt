/*
 * Parses socket URLs that may lack a scheme: a missing scheme becomes wss, then the "topic" query
 * parameter is read, or the whole query is removed to give the base URL.
 */
package com.glia

import android.net.Uri

internal object SocketUrlUtils {

    fun getTopic(rawUrl: String): String? = parseTopic(rawUrl)

    fun toBaseSocketUrl(rawUrl: String): String = stripQueryParams(rawUrl)

    private fun appendSocketScheme(rawUrl: String): String =
        if (!rawUrl.contains("://")) "wss://$rawUrl" else rawUrl

    /**
     * Blank input returns null. "host/ws?topic=t1&x=2" returns "t1", and a URL with no topic
     * parameter returns null.
     */
    private fun parseTopic(rawUrl: String): String? =
        rawUrl.takeIf(String::isNotBlank)
            ?.let(::appendSocketScheme)
            ?.let(Uri::parse)
            ?.getQueryParameter("topic")

    private fun stripQueryParams(rawUrl: String): String =
        Uri.parse(appendSocketScheme(rawUrl))
            .buildUpon()
            .clearQuery()
            .build()
            .toString()
}

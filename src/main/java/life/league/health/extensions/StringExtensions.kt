/*
 * Reports whether a string is a URL: it must parse as java.net.URL and convert to a URI, and
 * either exception yields false.
 */
package life.league.health.extensions

import java.net.MalformedURLException
import java.net.URISyntaxException
import java.net.URL

fun String.isUrl(): Boolean {
    return try {
        URL(this).toURI()
        true
    } catch (e: MalformedURLException) {
        false
    } catch (e: URISyntaxException) {
        false
    }
}

/*
 * Joins scheme, host and path into a URL; non-null parameters follow a question mark.
 */
package life.league.core.util

object NavigationUtils {
    const val DEFAULT_SCHEME = "https"

    fun constructUrl(scheme: String, host: String, pathLink: String, parameters: String?): String {
        return parameters?.let { "$scheme://$host$pathLink?$parameters" } ?: "$scheme://$host$pathLink"
    }
}

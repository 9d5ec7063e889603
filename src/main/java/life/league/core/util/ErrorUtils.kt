/*
 * Pulls the "reason" string from a JSON error body. If parsing fails, it logs and returns the raw
 * body.
 */
package life.league.core.util

import org.json.JSONObject

object ErrorUtils {
    fun parseError(errorResponse: String): String {
        return try {
            JSONObject(errorResponse).getString("reason")
        } catch (e: Exception) {
            e.message?.let { Log.e("ErrorUtils", it) }
            errorResponse
        }
    }
}

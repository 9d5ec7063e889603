/*
 * Reads a file name from the Content-Disposition header, otherwise returning the given default.
 */
package life.league.claims.data.util

import okhttp3.Headers

fun getFileNameFromHeader(headers: Headers, defaultVal: String): String {
    // Splits only on the first "=" and trims quotes, so attachment; filename="a.pdf" gives a.pdf.
    var values = headers["Content-Disposition"]?.split("=", limit = 2)?.map { it.trim('"') }
    return if (values != null && values.size > 1 && values[1].isNotEmpty())
        values[1]
    else defaultVal
}

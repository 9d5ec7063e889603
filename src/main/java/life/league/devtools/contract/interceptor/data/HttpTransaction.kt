/*
 * One captured request or response entry; requests leave responseCode null and responses leave
 * method null.
 */
package life.league.devtools.contract.interceptor.data

import java.time.LocalTime

data class HttpTransaction(
    val requestDate: LocalTime,
    val method: String? = null,
    val url: String? = null,
    val host: String? = null,
    val path: String? = null,
    val body: String? = null,
    val responseCode: Int? = null,
    val logType: LogType,
    val isExpanded: Boolean = false,
)

/*
 * A Success that also keeps the raw JSONObject the response was parsed from.
 */
package life.league.networking.callback

import org.json.JSONObject

@PublishedApi
internal class ApiSuccess<T>(response: T, val jsonResponse: JSONObject) : Success<T>(response)

/*
 * Turns a URL string into a map from each query parameter name to its value, using Android's Uri
 * parsing.
 */
package life.league.networking.rest.jsonapi.model

import android.net.Uri

fun String.getQueryMap(): Map<String,String> {
    val uri = Uri.parse(this)
    val setQueries = uri.queryParameterNames
    val map = mutableMapOf<String,String>()
    for (query in setQueries){
        // getQueryParameter returns the first value, so "a?page=2&page=3" yields page=2. A missing
        // value maps to an empty string.
        map[query] = uri.getQueryParameter(query) ?: ""
    }
    return map
}

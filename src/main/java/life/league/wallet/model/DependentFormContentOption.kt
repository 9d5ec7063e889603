/*
 * A label and value pair marked for a generated Moshi adapter; each property falls back to its
 * declared default when its key is missing from the JSON.
 */
package life.league.wallet.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentFormContentOption(
    val label: String = "",
    val value: String = ""
)

/*
 * Holds a mutable address that Moshi maps to and from JSON, with every field defaulted so missing
 * keys still build an instance.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Location(
    var address1: String = "",
    var address2: String? = null,
    var city: String = "",
    var province: String = "",
    var state: String = "",
    var country: String = "",
    @Json(name = "postal") var postalCode: String = "",
    var name: String = "",
    var type: String = "",
    @Json(name = "effective_date") var effectiveDate: String? = null,
    var isDefault: Boolean = false
) {

    /**
     * A blank country also counts, and the prefix test matches both "ca" and "Canada" after
     * uppercasing.
     */
    val isCanada: Boolean
        get() = country.isBlank() ||
            country.uppercase(Locale.ROOT).startsWith(Locale.CANADA.country)

    /**
     * The second address line, province, state, name and type are not required.
     */
    val isSet: Boolean
        get() = address1.isNotEmpty() && city.isNotEmpty() && country.isNotEmpty() && postalCode.isNotEmpty()

    companion object {
        internal val EMPTY = Location()
    }
}

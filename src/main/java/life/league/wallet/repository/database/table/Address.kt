/*
 * Holds one postal address with every part optional; Room stores it in the "address" table, and
 * Moshi maps postal to the JSON key "postal_code".
 */
package life.league.wallet.repository.database.table

import androidx.room.Entity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "address")
@JsonClass(generateAdapter = true)
data class Address(
    var address1: String?,
    var address2: String?,
    var city: String?,
    var country: String?,
    @Json(name = "postal_code") var postal: String?,
    var province: String?
)

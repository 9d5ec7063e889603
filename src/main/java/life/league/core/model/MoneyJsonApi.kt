/*
 * Carries the same three fields as Money under the lowercase JSON keys m, f and c. toMoney copies
 * the values across.
 */
package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MoneyJsonApi(
    @Json(name = "m")
    val amountWithCoins: Int = 0,
    @Json(name = "f")
    val dollarAmount: Int = 0,
    @Json(name = "c")
    val currency: String = ""
) : Parcelable

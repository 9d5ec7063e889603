/*
 * Holds paid, remaining and limit Money amounts, mapped to JSON keys paid_amount, remaining_amount
 * and limit. Each amount defaults to Money(), and the class is Parcelable.
 */
package life.league.wallet.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import life.league.core.model.Money

@JsonClass(generateAdapter = true)
@Parcelize
data class LiveBalanceSpendType(
    @Json(name = "paid_amount") val paidAmount: Money = Money(),
    @Json(name = "remaining_amount") val remainingAmount: Money = Money(),
    val limit: Money = Money(),
) : Parcelable

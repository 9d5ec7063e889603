package life.league.healthservices.api.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * eBill registration request for a billing ID
 */

@JsonClass(generateAdapter = true)
@Parcelize
public class EBillRegistrationRequest(
        @Json(name = "billingId")
        public val billingId: String,
) : Parcelable

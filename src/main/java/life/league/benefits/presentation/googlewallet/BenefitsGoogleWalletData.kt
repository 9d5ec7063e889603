/*
 * Holds nullable, mutable pass fields read from JSON; keys that are absent stay null.
 */
package life.league.benefits.presentation.googlewallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsGoogleWalletData(
    var type: String? = null,
    var id: String? = null,
    var encodedPass: String? = null,
    var passType: String? = null
)

/*
 * Wraps the pass data under a data key; it stays null when that key is absent.
 */
package life.league.benefits.presentation.googlewallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenefitsGoogleWalletResponse(
    var data: BenefitsGoogleWalletData? = null
)

package life.league.claims.presentation.claimdetails.models

import androidx.annotation.StringRes
import life.league.claims.R

/**
 * Whether the claim's provider is in the member's network; toServiceNetwork maps the API value.
 */
enum class ServiceNetwork(@StringRes val uiNameRes: Int) {
    IN_NETWORK(R.string.claims_service_network_in_network),
    OUT_OF_NETWORK(R.string.claims_service_network_out_of_network),
    UNKNOWN(R.string.claims_service_network_unknown),
}

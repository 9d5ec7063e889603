/*
 * Converts a raw network string to ServiceNetwork; null and any unrecognised text become UNKNOWN.
 */
@file:JvmName("ServiceNetworkKt")

package life.league.claims.presentation.claimdetails.models

fun String?.toServiceNetwork(): ServiceNetwork = when (this) {
    "in-network" -> ServiceNetwork.IN_NETWORK
    "out-of-network" -> ServiceNetwork.OUT_OF_NETWORK
    else -> ServiceNetwork.UNKNOWN
}

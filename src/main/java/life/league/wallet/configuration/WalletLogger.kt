/*
 * Sends wallet errors to the shared Log.e, using a generic message when the message is null and
 * always tagging the module name as "wallet".
 */
package life.league.wallet.configuration

import life.league.core.util.Log

class WalletLogger() {
    fun e(tag: String, message: String? = null, exception: Throwable? = null) {
        Log.e(
            tag,
            message ?: "Generic error from wallet module",
            exception,
            true,
            moduleName = "wallet"
        )
    }
}

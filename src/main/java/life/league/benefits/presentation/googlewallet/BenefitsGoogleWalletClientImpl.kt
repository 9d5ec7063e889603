/*
 * Saves a Google Wallet pass from a JWT through the Pay client, which is created on first use, and
 * logs instead of throwing on failure.
 */
package life.league.benefits.presentation.googlewallet

import android.app.Activity
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import life.league.core.util.Log

class BenefitsGoogleWalletClientImpl(
    private val activity: Activity
) : BenefitsGoogleWalletClient {

    companion object {
        const val TAG = "BenefitsGoogleWalletClientImpl"
    }

    private val payClient: PayClient by lazy {
        Pay.getClient(activity)
    }

    override fun savePassesJwt(jwt: String, requestCode: Int) {
        try {
            payClient.savePassesJwt(jwt, activity, requestCode)
        } catch (e: Throwable) {
            Log.e(TAG, "Failed to save pass to Google Wallet", e)
        }
    }
}

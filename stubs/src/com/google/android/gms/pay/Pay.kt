// Stand-in for Google Play services' Pay entry point (com.google.android.gms:play-services-pay, not
// served): hands out a client for a Google Wallet this machine does not have, whose saves start nothing.
package com.google.android.gms.pay

import android.app.Activity
import android.util.Log

object Pay {
    @JvmStatic
    fun getClient(activity: Activity): PayClient = object : PayClient {
        override fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int) {
            Log.i("Pay", "Google Wallet is not available here; the pass (request $requestCode) is not saved")
        }
    }
}

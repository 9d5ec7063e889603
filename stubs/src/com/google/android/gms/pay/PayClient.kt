// Stand-in for Google Play services' Pay API (com.google.android.gms:play-services-pay, which the
// registry does not serve): the Google Wallet client the benefits ID card saves its pass with.
// There is no Google Wallet on this machine, so a save is never started and no result comes back.
package com.google.android.gms.pay

import android.app.Activity

interface PayClient {
    /** Asks Google Wallet to save the passes in [jwt]; the answer would come to [activity] under [requestCode]. */
    fun savePassesJwt(jwt: String, activity: Activity, requestCode: Int)
}

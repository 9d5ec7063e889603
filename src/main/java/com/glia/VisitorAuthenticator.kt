/*
 * Handles OkHttp authentication challenges for visitor requests. It logs the challenges and, if
 * the SDK is initialized, signs the visitor out and shows a long toast.
 */
package com.glia

import android.widget.Toast
import com.glia.androidsdk.Glia
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class VisitorAuthenticator(private var toastManager: ToastPresenter,
                           private var deAuthenticateVisitorCallback: Runnable) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        LogDispatcher.d(
            simpleClassName(),
            "Request for authenticated visitor failed. Access token is expired: " + response.challenges()
        )
        if (Glia.isInitialized()) {
            deAuthenticateVisitorCallback.run()
            val error = "Please restart the app and log in again. There is an authentication issue."
            toastManager.showToast(error, Toast.LENGTH_LONG)
        }
        // Returning null tells OkHttp not to retry, so the caller receives the failed response.
        return null
    }
}

/*
 * Runs the injected SSOLinkInterceptor in onCreate, after the superclass call, so the fragment's
 * only work is to route the incoming link and leave.
 */
package life.league.sharedcommon.ui.webview.authenticated.interceptor

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SSOLinkInterceptorFragment : Hilt_SSOLinkInterceptorFragment() {

    @Inject
    lateinit var ssoLinkInterceptor: SSOLinkInterceptor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ssoLinkInterceptor.onCreate()
    }
}

/*
 * Supplies the API and analytics tracker, and a factory that creates AuthenticationViewModel from
 * them.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.authentication.core.AuthenticationViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.networking.socket.API

internal class AuthenticationComponentImpl(
    override val api: API,
    override val analyticsTracker: AnalyticsTracker,
) : AuthenticationComponent {
    /**
     * Built once on first read, then the same factory is returned; only AuthenticationViewModel is
     * registered, so requesting another ViewModel class fails.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            addInitializer(AuthenticationViewModel::class) {
                AuthenticationViewModel(api, analyticsTracker)
            }
        }
    }
}

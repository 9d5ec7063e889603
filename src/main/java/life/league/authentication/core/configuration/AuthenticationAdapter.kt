/*
 * Carries the view model factory that initialize returns to callers.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider

class AuthenticationAdapter(
    val viewModelFactory: ViewModelProvider.Factory,
)

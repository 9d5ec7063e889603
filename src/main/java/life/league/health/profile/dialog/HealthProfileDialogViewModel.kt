/*
 * Turns a modal argument string into the state of a health profile dialog. loadHealthProfile
 * checks the argument, fetches a profile flow from the repository and publishes either the
 * disclaimer modal or the content provider modal through healthProfileState. Every call first sets
 * Loading, which is later replaced by Loaded or by Failed carrying the hp_error string. Only the
 * two companion constants are accepted as arguments, and any other value fails before the
 * repository is used.
 */
package life.league.health.profile.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.health.R
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthProfileDialogViewModel(
    private val healthProfileRepository: HealthProfileRepository,
) : ViewModel() {

    private val mutableHealthProfile: MutableStateFlow<State<Modal>> =
        UninitializedStateFlows.createUninitializedFlow()

    /**
     * Read-only view of the dialog state, so only this class can write to it.
     */
    val healthProfileState: StateFlow<State<Modal>> = mutableHealthProfile

    private fun isFinePrint(argument: String): Boolean {
        return argument == SHOW_FINE_PRINT_ARGUMENT
    }

    private fun isProvidedByLeague(argument: String): Boolean {
        return argument == SHOW_PROVIDED_BY_LEAGUE_ARGUMENT
    }

    private fun sendGenericError() {
        mutableHealthProfile.value = Failed(R.string.hp_error)
    }

    internal fun loadHealthProfile(modalArgs: String?) {
        mutableHealthProfile.value = Loading()
        // A null or unknown argument, such as "settings", fails at once without calling the
        // repository.
        if (modalArgs == null || (!isFinePrint(modalArgs) && !isProvidedByLeague(modalArgs))) {
            sendGenericError()
        } else {
            viewModelScope.launch {
                val profileFlow = healthProfileRepository.getHealthProfile()
                viewModelScope.launch(viewModelScope.coroutineContext) {
                    // Every emission of the profile flow overwrites the state, so a later Success
                    // or Failure replaces an earlier result.
                    profileFlow.collect {
                        when (it) {
                            is Success -> {
                                val healthProfile: HealthProfile = it.response
                                // Example: the argument "fine-print" with a null disclaimerModal
                                // goes to the else branch and fails, even when contentProvider is
                                // set, because each argument checks only its own field.
                                if (isFinePrint(modalArgs) && healthProfile.disclaimerModal != null) {
                                    mutableHealthProfile.value = Loaded(healthProfile.disclaimerModal)
                                } else if (isProvidedByLeague(modalArgs) &&
                                    healthProfile.contentProvider != null
                                ) {
                                    mutableHealthProfile.value = Loaded(healthProfile.contentProvider)
                                } else {
                                    sendGenericError()
                                }
                            }
                            is Failure -> sendGenericError()
                        }
                    }
                }
            }
        }
    }

    private companion object {
        const val SHOW_FINE_PRINT_ARGUMENT = "fine-print"
        const val SHOW_PROVIDED_BY_LEAGUE_ARGUMENT = "provided-by-league"
    }
}

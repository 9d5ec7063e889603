/*
 * Turns the not-eligible result from WelcomeNotEligibleUseCase into a screen state for the welcome
 * flow and reports each reason code to pre-login analytics. The use case is invoked once, each
 * value it emits is mapped to WelcomeNotEligibleScreenState, and the result is exposed as the
 * StateFlow named state. The init block also collects that same state, so analytics tracking
 * follows exactly what the screen sees. BoxOutOrAppType.NONE produces a generic error screen;
 * every other value produces a screen pointing to another app, with text built from string
 * resources.
 */
package life.league.sharedcommon.ui.foundation.welcome.noteligible

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import life.league.networking.callback.Failure
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.foundation.login.analytics.PreLoginAnalyticsTracker
import life.league.sharedcommon.ui.util.GetStringProvider

@HiltViewModel
class WelcomeNotEligibleViewModel @Inject constructor(
    welcomeNotEligibleUseCase: WelcomeNotEligibleUseCase,
    private val getStringProvider: GetStringProvider,
    private val preLoginAnalyticsTracker: PreLoginAnalyticsTracker
) : ViewModel() {

    /**
     * Starts with a default WelcomeNotEligibleScreenState. The collector in init subscribes for
     * the ViewModel's whole life, so WhileSubscribed does not stop the upstream while the
     * ViewModel is alive.
     */
    val state: StateFlow<WelcomeNotEligibleScreenState> = welcomeNotEligibleUseCase()
        .map(this::mapWelcomeNotEligibleToScreenState)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = WelcomeNotEligibleScreenState()
        )

    /**
     * StateFlow skips a value equal to the current one, so an identical state is tracked only once
     * in a row.
     */
    init {
        // Track eligibility only for states that carry a reason code
        state
            .filter { it.reasonCode != -1 }
            .onEach {
                // Both branches send the same Failure built from the reason code and its
                // description. Only the tracker method differs: NONE counts as plain
                // ineligibility, and any other app type counts as a wrong-app case.
                when (it.appType) {
                    BoxOutOrAppType.NONE -> {
                        preLoginAnalyticsTracker
                            .trackApplicationEligibility(
                                Failure(
                                    errorResponse = it.reasonCodeDescription,
                                    errorCode = it.reasonCode
                                )
                            )
                    }
                    else -> {
                        preLoginAnalyticsTracker
                            .trackWrongApplicationEligibility(
                                Failure(
                                    errorResponse = it.reasonCodeDescription,
                                    errorCode = it.reasonCode
                                )
                            )
                    }
                }
            }.launchIn(viewModelScope)
    }

    @DrawableRes
    private fun getAppDrawableResId(type: BoxOutOrAppType): Int {
        // Only the redirect case shows the redirect icon. MY_HIGHMARK, BENEFICITY and ALLMYHEALTH
        // all share the box-out error icon.
        return if (type == BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK) {
            R.drawable.ic_redirect
        } else {
            R.drawable.ic_boxout_error
        }
    }

    /**
     * The when has no else branch, so any new BoxOutOrAppType value must be handled here.
     * BENEFICITY_REDIRECT_MY_HIGHMARK resolves to the same name as MY_HIGHMARK. NONE yields an
     * empty string.
     */
    private fun getAppNameForStringFormatting(type: BoxOutOrAppType): String {
        return when (type) {
            BoxOutOrAppType.MY_HIGHMARK ->
                getStringProvider.getString(R.string.highmark_bo_mhm)
            BoxOutOrAppType.BENEFICITY ->
                getStringProvider.getString(R.string.highmark_bo_beneficity)
            BoxOutOrAppType.ALLMYHEALTH ->
                getStringProvider.getString(R.string.highmark_bo_amh)
            BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK ->
                getStringProvider.getString(R.string.highmark_bo_mhm)
            BoxOutOrAppType.NONE -> ""
        }
    }

    private fun getButtonLabelText(type: BoxOutOrAppType): String {
        // The app name fills the placeholder in the go-to string. For example, BENEFICITY formats
        // highmark_bo_go_to with the highmark_bo_beneficity text.
        return getStringProvider.getString(R.string.highmark_bo_go_to, getAppNameForStringFormatting(type))
    }

    private fun getDescriptionText(type: BoxOutOrAppType): String {
        return when (type) {
            BoxOutOrAppType.MY_HIGHMARK, BoxOutOrAppType.BENEFICITY, BoxOutOrAppType.ALLMYHEALTH -> {
                getStringProvider.getString(
                    R.string.highmark_bo_description,
                    getAppNameForStringFormatting(type)
                )
            }
            // The redirect description takes no app name, unlike the three direct app types above.
            BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK -> {
                getStringProvider.getString(R.string.highmark_bo_redirect_description)
            }
            else -> getStringProvider.getString(R.string.highmark_welcome_not_eligible_description)
        }
    }

    private fun getHeadingText(type: BoxOutOrAppType): String {
        // The redirect case gets its own title. All other types share the box-out title.
        val id = if (type == BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK) {
            R.string.highmark_bo_redirect_title
        } else {
            R.string.highmark_bo_title
        }
        return getStringProvider.getString(id)
    }

    internal fun mapWelcomeNotEligibleToScreenState(eligible: WelcomeNotEligibleUseCase.WelcomeNotEligible): WelcomeNotEligibleScreenState {
        return when (eligible.appType) {
            // The generic error screen uses fixed not-eligible strings and the error icon. It
            // leaves appType and packageName at their defaults.
            BoxOutOrAppType.NONE -> {
                WelcomeNotEligibleScreenState(
                    isGenericError = true,
                    headingText = getStringProvider.getString(R.string.highmark_welcome_not_eligible_title),
                    descriptionText = getStringProvider.getString(R.string.highmark_welcome_not_eligible_description),
                    buttonLabelText = getStringProvider.getString(R.string.highmark_welcome_not_eligible_button),
                    imageResId = R.drawable.ic_error,
                    reasonCode = eligible.reasonCode,
                    reasonCodeDescription = eligible.reasonCodeDescription
                )
            }
            else -> {
                WelcomeNotEligibleScreenState(
                    appType = eligible.appType,
                    packageName = eligible.packageName,
                    isGenericError = false,
                    headingText = getHeadingText(eligible.appType),
                    descriptionText = getDescriptionText(eligible.appType),
                    buttonLabelText = getButtonLabelText(eligible.appType),
                    imageResId = getAppDrawableResId(eligible.appType),
                    showSpacer = (eligible.appType == BoxOutOrAppType.BENEFICITY_REDIRECT_MY_HIGHMARK),
                    reasonCode = eligible.reasonCode,
                    reasonCodeDescription = eligible.reasonCodeDescription
                )
            }
        }
    }
}

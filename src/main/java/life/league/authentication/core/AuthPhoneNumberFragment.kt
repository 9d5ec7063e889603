/*
 * Collects a phone number and starts device authorization by text or by call, then moves to the
 * verification screen once the request succeeds. Button taps record analytics, switch the tapped
 * button to loading and call requestDeviceAuth, which either forwards the input to the shared view
 * model or shows an error on the spot. The view model's isDeviceAuthSent result is observed to
 * reset both buttons and then either navigate or show the failure message. When the nav arguments
 * say a phone is already set, the fragment requests authorization at once and replaces itself with
 * the verification screen.
 */
package life.league.authentication.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import life.league.authentication.core.analytics.trackCallMeInstead
import life.league.authentication.core.analytics.trackCountrySelection
import life.league.authentication.core.analytics.trackInvalidPhoneNumber
import life.league.authentication.core.analytics.trackPhoneNumberInput
import life.league.authentication.core.analytics.trackSendVerificationCode
import life.league.authentication.core.analytics.viewPhoneNumberScreen
import life.league.authentication.core.configuration.Authentication
import life.league.authentication.core.databinding.FragmentLoginPhoneNumberBinding
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading

class AuthPhoneNumberFragment : Fragment() {
    /**
     * Scoped to the host activity, so this fragment gets the same instance as other fragments of
     * that activity that use the same factory, and the request state outlives this fragment's
     * view.
     */
    private val viewModel: AuthenticationViewModel by activityViewModels {
        Authentication.authenticationComponent.viewModelFactory
    }
    private val analyticsTracker = Authentication.authenticationComponent.analyticsTracker
    private val args: AuthNavGraphArgs by navArgs()

    /**
     * Assigned only in onCreateView, so the observer and click listeners that read it must be set
     * up after inflation, as onCreateView does.
     */
    private lateinit var binding: FragmentLoginPhoneNumberBinding

    private fun requestDeviceAuth(isCall: Boolean = false) {
        // A null country code is passed on as null rather than being rejected here.
        val countryCode = binding.phoneNumber.countryCode?.toInt()
        val phoneNumberInput = binding.phoneNumber.phoneNumber

        // Blank input never reaches the view model; the error is shown locally instead, and the
        // tapped button's loading state ends here, as no result will come.
        if (!phoneNumberInput.isNullOrBlank()) {
            // The change flag from the nav arguments is forwarded, and isCall picks a call over a
            // text, for example true from the callMe button.
            viewModel.requestDeviceAuth(args.isRequestingChange, countryCode, phoneNumberInput, isCall)
        } else {
            binding.phoneNumber.isInvalid(true)
            binding.phoneNumber.setInvalidText(getString(R.string.authentication_enter_valid_phone_number))
            binding.sendCode.setLoadingStateOff()
            binding.callMe.setLoadingStateOff()
        }
    }

    private fun setupObservables() {
        // Tied to the view lifecycle so updates stop once the view is destroyed. Loading keeps the
        // tapped button loading; a result resets both buttons since either may have started the
        // request.
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner) { deviceAuthSent ->
            if (deviceAuthSent is Loading<*>) return@observe
            binding.sendCode.setLoadingStateOff()
            binding.callMe.setLoadingStateOff()

            when (deviceAuthSent) {
                is Loaded<*> ->  {
                    // Passes the number as it currently stands in the widget, along with the same
                    // change flag, so the verification screen receives what the user entered.
                    findNavControllerSafely()?.navigateSafely(AuthPhoneNumberFragmentDirections
                        .navigateToVerification(args.isRequestingChange, binding.phoneNumber.countryCode, binding.phoneNumber.phoneNumber))
                }
                is Failed<*> -> {
                    analyticsTracker.trackInvalidPhoneNumber()
                    binding.phoneNumber.isInvalid(true)
                    // The message comes from the failure itself and is resolved with the view's
                    // context.
                    binding.phoneNumber.setInvalidText(deviceAuthSent.getErrorMessage(binding.root.context))
                }
                else -> Unit
            }
        }

    }

    private fun setupViews() {
        binding.sendCode.setOnClickListener {
            analyticsTracker.trackSendVerificationCode()
            binding.sendCode.setLoadingStateOn()
            requestDeviceAuth()
        }

        binding.callMe.setOnClickListener {
            analyticsTracker.trackCallMeInstead()
            binding.callMe.setLoadingStateOn()
            requestDeviceAuth(true)
        }

        binding.phoneNumber.onCountryChangedListener = {
            analyticsTracker.trackCountrySelection(it)
        }

        // Touching the field clears any earlier invalid state, so an error disappears once the
        // user starts editing.
        binding.phoneNumber.onPhoneNumberTouched = {
            analyticsTracker.trackPhoneNumberInput()
            binding.phoneNumber.isInvalid(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLoginPhoneNumberBinding.inflate(inflater)

        if (args.isPhoneSet) {
            // Only the change flag is given here, set to false, with no number, for the case where
            // the phone is already known.
            viewModel.requestDeviceAuth(false)

            // Phone number already set: skip straight to verification
            findNavControllerSafely()?.navigateSafely(
                AuthPhoneNumberFragmentDirections.navigateToVerification(),
                NavOptions.Builder()
                    .setPopUpTo(R.id.authPhoneNumberFragment, true)
                    .build()
            )
        }

        setupObservables()
        setupViews()
        return binding.root
    }

    /**
     * Recorded on each resume, so returning to the screen from another screen or from the
     * background counts as a new view.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.viewPhoneNumberScreen()
    }

    companion object {

        private const val TAG = "AuthPhoneNumberFragment"
    }
}

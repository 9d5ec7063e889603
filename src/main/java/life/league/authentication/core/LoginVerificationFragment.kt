/*
 * Runs the verification-code screen: the user can ask for the code again by text or by call, then
 * submit it. Each button logs analytics, may show its own loading state, and calls the shared view
 * model. Observers on that model's device-auth, authorization and phone-change states clear the
 * loading states, show error dialogs, or leave the screen once a number change succeeds. The view
 * model is scoped to the activity, so its state is shared with other screens that use it. The back
 * callback is added in onResume and removed in onPause, so back is only intercepted while the
 * screen is resumed.
 */
package life.league.authentication.core

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import life.league.authentication.core.analytics.trackCallMeInstead
import life.league.authentication.core.analytics.trackInvalidVerificationCode
import life.league.authentication.core.analytics.trackSendCodeAgain
import life.league.authentication.core.analytics.trackVerificationCodeBackClick
import life.league.authentication.core.analytics.trackVerificationCodeContinueClick
import life.league.authentication.core.analytics.trackVerificationCodeInput
import life.league.authentication.core.analytics.viewVerificationCodeScreen
import life.league.authentication.core.configuration.Authentication
import life.league.authentication.core.databinding.FragmentLoginVerificationBinding
import life.league.authentication.core.R as AppResources
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.properties.viewBinding
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.showSnackbar
import life.league.genesis.commons.widget.dialog.Dialog

internal class LoginVerificationFragment : Fragment() {

    /**
     * Inflated with the fragment's own layoutInflater, so onCreateView returns this root and does
     * not use the passed inflater or container.
     */
    private val binding by viewBinding { FragmentLoginVerificationBinding.inflate(layoutInflater) }

    private val viewModel: AuthenticationViewModel by activityViewModels {
        Authentication.authenticationComponent.viewModelFactory
    }

    private val analyticsTracker: AnalyticsTracker = Authentication.authenticationComponent.analyticsTracker

    private val args: LoginVerificationFragmentArgs by navArgs()

    /**
     * On back it logs the click, then turns itself off before calling the activity's back
     * handling. The dispatcher then skips this callback and runs the default back action instead
     * of calling this one again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analyticsTracker.trackVerificationCodeBackClick()
            if (isEnabled) {
                isEnabled = false
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with the add in onResume, so back presses are not caught while the screen is
        // paused.
        backPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.viewVerificationCodeScreen()
        // Needed because handleOnBackPressed turns the callback off on the previous back press.
        backPressedCallback.isEnabled = true
        // Tied to the view lifecycle, so the callback is also removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservables()
    }

    private fun setupObservables() {
        viewModel.isDeviceAuthSent.observe(viewLifecycleOwner) { auth ->
            // Loading keeps the tapped button loading until the result resets both.
            if (auth is Loading<*>) return@observe
            // Any result that is not Loading resets both resend buttons, because either one may
            // have been tapped.
            binding.call.setLoadingStateOff()
            binding.sendCodeAgain.setLoadingStateOff()
            if (auth is Failed<*>) {
                Dialog.Builder(binding.root.context)
                    .setTitle(getString(AppResources.string.core_error))
                    .setMessage(auth.getErrorMessage(binding.root.context))
                    .setConfirmButton(getString(AppResources.string.core_ok))
                    .show()
            }
        }

        viewModel.isDeviceAuthorized.observe(viewLifecycleOwner) { auth ->
            binding.confirm.setLoadingStateOff()
            if (auth is Loading<*>)
                binding.confirm.setLoadingStateOn()
            else if (auth is Failed<*>) {
                // A failed authorization is logged as an invalid code before the error dialog is
                // shown.
                analyticsTracker.trackInvalidVerificationCode()
                Dialog.Builder(binding.root.context)
                    .setTitle(getString(AppResources.string.core_error))
                    .setMessage(auth.getErrorMessage(binding.root.context))
                    .setConfirmButton(getString(AppResources.string.core_ok))
                    .show()
            }
        }

        viewModel.isPhoneNumberChanged.observe(viewLifecycleOwner) { state ->
            if (state is Loaded<*>) {
                binding.root.showSnackbar(getString(AppResources.string.authentication_phone_number_updated))
                // Pops every entry above the auth nav graph and keeps the graph itself, returning
                // to its start of flow.
                findNavControllerSafely()?.popBackStack(AppResources.id.auth_nav_graph, false)
            }
        }
    }

    private fun setupViews() {
        binding.header.setDescriptionText(getString(AppResources.string.authentication_sent_code_to_number))
        binding.sendCodeAgain.setOnClickListener {
            analyticsTracker.trackSendCodeAgain()
            binding.sendCodeAgain.setLoadingStateOn()
            // A null country code is passed as null; any other value must parse as an Int.
            viewModel.requestDeviceAuth(args.isRequestingChange, args.countryCode?.toInt(), args.phoneNumber)
        }
        binding.call.setOnClickListener {
            analyticsTracker.trackCallMeInstead()
            binding.call.setLoadingStateOn()
            // This is the same request as send-code-again, plus a trailing true for the call-me
            // option.
            viewModel.requestDeviceAuth(args.isRequestingChange, args.countryCode?.toInt(), args.phoneNumber, true)
        }
        binding.confirm.setOnClickListener {
            analyticsTracker.trackVerificationCodeContinueClick()
            // Sends whatever text is in the field; its length is not checked here.
            viewModel.authorizeDevice(args.isRequestingChange, binding.verificationCode.textValue)
        }
        binding.verificationCode.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.verificationCode.setOnTextChanged {
            // Fires each time the text becomes exactly five characters long, for example when a
            // fifth digit is typed or a sixth is deleted.
            if (it.length == 5) {
                analyticsTracker.trackVerificationCodeInput()
            }
        }

        // Uses the half-spacing size as top and bottom padding for both buttons, with zero left
        // and right.
        binding.root.context.getDimensionPixelSizeFromAttr(AppResources.attr.spacing_half).let {
            binding.sendCodeAgain.setPadding(0, it, 0, it)
            binding.call.setPadding(0, it, 0, it)
        }
    }
}

/*
 * Builds a screen for inviting a dependent by email: the user enters an address, ticks a consent
 * checkbox and presses a button that asks DependentInviteViewModel to send the invitation.
 * Navigation arguments pick between send and resend wording, and both variants share the same
 * email field, checkbox, button and privacy-policy setup. Views and listeners are set up in
 * onCreateView, then onViewCreated observes inviteSuccess. That observer keeps the button's
 * loading state in step with the request, and either navigates to the success screen or shows an
 * error dialog.
 */
package life.league.wallet.dependents.dex

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.displayAlertDialog
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.handleNavigation
import life.league.core.extension.isValidEmail
import life.league.core.extension.navigateSafely
import life.league.core.navigation.deprecated.NavigationTarget
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.properties.viewBinding
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.widget.GenesisToolbar
import life.league.wallet.R
import life.league.wallet.analytics.trackDependentInviteConsentClick
import life.league.wallet.analytics.trackDependentInviteScreenView
import life.league.wallet.analytics.trackDependentInvitePrivacyPolicyClick
import life.league.wallet.analytics.trackSubmitDependentInvitationBtnClick
import life.league.wallet.configuration.WalletKoinComponent
import life.league.wallet.databinding.FragmentDependentInviteByEmailBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DependentInviteEmailFragment : Fragment(), WalletKoinComponent {

    /**
     * Inflated from the fragment's own layoutInflater rather than the inflater handed to
     * onCreateView, and shared by every setup method below.
     */
    private val binding by viewBinding { FragmentDependentInviteByEmailBinding.inflate(layoutInflater) }
    private val viewModel: DependentInviteViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()
    /**
     * Supplies dependentId, isReSend, dependentFirstName and dependentEmail; the string arguments
     * are tested with isNotBlank, so a blank value is handled the same as an absent one.
     */
    private val args: DependentInviteEmailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Setup must finish before the root is returned so texts and listeners are already
        // attached when the view is shown.
        setupViews()
        setupToolbar(binding.inviteToolbar)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, not the fragment. Both
        // Loading and Uninitialized put the button into its loading state, while Loaded and Failed
        // take it out.
        viewModel.inviteSuccess.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Loaded -> {
                    binding.sendInvitation.setLoadingState(false)
                    // The Loaded payload is the email the invite went to, which the success screen
                    // shows.
                    navigateToSuccessScreen(event.data)
                }
                is Loading, is Uninitialized -> binding.sendInvitation.setLoadingState(true)
                is Failed -> {
                    binding.sendInvitation.setLoadingState(false)
                    handleError(event)
                }
            }
        }
    }

    /* Set up screen */

    private fun setupViews() {
        // Only the header, description, checkbox text, button label and the isResend analytics
        // flag differ between the two branches.
        if (args.isReSend) {
            setupReSendInvitationUi(dependentId = args.dependentId)
        } else {
            setupSendInvitationUi(dependentId = args.dependentId)
        }
    }

    private fun setupToolbar(toolbar: GenesisToolbar) {
        toolbar.apply {
            title = getString(R.string.wallet_dependents)
            setAsSupportActionBar()

            setNavigationOnClickListener {
                findNavControllerSafely()?.popBackStack()
            }
        }
    }

    private fun setupReSendInvitationUi(dependentId: String) {

        // A blank first name falls back to a header string that takes no name argument.
        binding.header.text =
            if (args.dependentFirstName.isNotBlank()) {
                getString(R.string.wallet_dex_re_send_invitation_header, args.dependentFirstName)
            } else {
                getString(R.string.wallet_dex_re_send_invitation_header_name_error)
            }

        binding.description.text = getString(R.string.wallet_dex_re_send_invitation_description)

        setupEmailField(binding)

        setupConfirmCheckbox(
            binding = binding,
            stringRes = R.string.wallet_dex_re_send_invitation_confirmation
        )

        setupSendInvitationButton(
            binding = binding,
            dependentId = dependentId,
            isResend = true
        )

        setupPrivacyPolicy()
    }

    private fun setupSendInvitationUi(dependentId: String) {

        binding.header.text = if (args.dependentFirstName.isNotBlank()) {
            getString(R.string.wallet_dex_header, args.dependentFirstName)
        } else {
            getString(R.string.wallet_dex_send_invitation_header_name_error)
        }

        binding.description.text = getString(R.string.wallet_dex_send_invitation_description)

        setupEmailField(binding)

        setupConfirmCheckbox(
            binding = binding,
            stringRes = R.string.wallet_dex_send_invitation_confirmation
        )

        setupSendInvitationButton(
            binding = binding,
            dependentId = dependentId,
            isResend = false
        )

        setupPrivacyPolicy()
    }

    private fun setupEmailField(binding: FragmentDependentInviteByEmailBinding) {

        // The colour is given as a theme attribute id and resolved by the field itself.
        binding.email.setCaptionTextColor(colorResId = R.attr.color_on_surface_text_subdued)

        // Prefill the email when one is already known
        if (args.dependentEmail.isNotBlank()) {
            binding.email.setTextValue(args.dependentEmail)
        } else {
            binding.email.setPlaceholderText(
                text = getString(R.string.wallet_email)
            )
        }

        binding.email.setInvalidText(errorText = getString(R.string.wallet_dex_invalid_email))

        // Validity is re-checked on every text change, so the invalid marker tracks each
        // keystroke; the send button does not update this marker.
        binding.email.setOnTextChanged {
            binding.email.isInvalid(!it.isValidEmail())
        }
    }

    private fun setupConfirmCheckbox(
        binding: FragmentDependentInviteByEmailBinding,
        @StringRes stringRes: Int
    ) {
        binding.confirmCheckbox.setTextStyle(R.attr.caption_text)

        binding.confirmCheckbox.setText(getString(stringRes))

        // Consent analytics fire on every toggle, both checking and unchecking. Checking hides the
        // checkbox error, but unchecking never shows it; only a press of the send button does
        // that.
        binding.confirmCheckbox.setOnCheckedChangeListener { _, isChecked ->

            analytics.trackDependentInviteConsentClick()

            if (isChecked) {
                toggleCheckBoxErrorVisibility(visible = false)
            }
        }
    }

    /* Set up email send action button */

    private fun setupSendInvitationButton(
        binding: FragmentDependentInviteByEmailBinding,
        dependentId: String,
        isResend: Boolean
    ) {

        val buttonLabel =
            if (isResend) getString(R.string.wallet_dex_re_send_invitation)
            else getString(R.string.wallet_dex_send_invitation)

        binding.sendInvitation.setText(buttonLabel)

        // With a valid email and a ticked box, the invitation is sent. With a valid email and an
        // empty box, the checkbox error is shown. With an invalid email nothing is sent, and the
        // checkbox error simply mirrors whether the box is ticked.
        binding.sendInvitation.setOnClickListener {
            if (binding.email.textValue.isValidEmail()) {
                if (binding.confirmCheckbox.isChecked) {

                    // Progress
                    binding.sendInvitation.setLoadingState(true)

                    // Analytics
                    analytics.trackSubmitDependentInvitationBtnClick(
                        isResend = isResend
                    )

                    // The email is read from the field at click time; the outcome arrives later
                    // through the inviteSuccess observer set up in onViewCreated.
                    viewModel.sendInvitation(
                        dependentId = dependentId,
                        email = binding.email.textValue,
                    )
                } else {
                    toggleCheckBoxErrorVisibility(visible = true)
                }
            } else {
                if (!binding.confirmCheckbox.isChecked) {
                    toggleCheckBoxErrorVisibility(visible = true)
                } else {
                    toggleCheckBoxErrorVisibility(visible = false)
                }
            }
        }
    }

    /* Set up privacy content */

    private fun setupPrivacyPolicy() {

        binding.privacyPolicy.setTextAppearanceFromAttr(R.attr.caption_text)

        val privacyPolicy = getString(R.string.wallet_dex_invite_privacy_policy)
        val spannableString = SpannableString(privacyPolicy)

        val length = spannableString.length

        // Colours the final 15 characters of the string in the primary text colour; for a
        // 60-character string the span covers indices 45 to 60. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge from taking the colour.
        spannableString.setSpan(
            ForegroundColorSpan(
                binding.root.context.getColorFromAttr(R.attr.color_on_surface_text_primary)
            ),
            length - 15,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.privacyPolicy.text = spannableString

        // The click listener is on the whole text view, not just the coloured part.
        binding.privacyPolicy.setOnClickListener {

            analytics.trackDependentInvitePrivacyPolicyClick()

            navigateToPrivacyPolicy()
        }
    }

    /* Navigation */

    private fun navigateToSuccessScreen(email: String) {
        // If no nav controller is found, the safe call skips navigation and the user stays on this
        // screen.
        findNavControllerSafely()?.navigateSafely(
            DependentInviteEmailFragmentDirections.actionDependentInviteEmailToDependentSuccessInvite(
                email = email
            )
        )
    }

    private fun navigateToPrivacyPolicy() {
        // 47 is the navigation target id of the privacy policy screen
        activity?.handleNavigation(NavigationTarget(47), false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from the privacy policy or the back stack records
        // another screen view.
        analytics.trackDependentInviteScreenView()
    }

    private fun handleError(event: Failed<String>) {
        // Only these two error messages produce a dialog; for any other message, the button just
        // leaves its loading state and nothing else is shown.
        when (event.errorMessage) {
            "EMAIL_ALREADY_LINKED" -> {
                requireActivity().displayAlertDialog(
                    title = getString(R.string.wallet_dex_email_error_title),
                    message = getString(R.string.wallet_dex_email_email_description)
                )
            }

            "GENERIC" -> {
                requireActivity().displayAlertDialog(
                    title = getString(R.string.wallet_dex_uh_oh_something_went_wrong),
                    message = getString(R.string.wallet_dex_generic_invite_error)
                )
            }
        }
    }

    private fun toggleCheckBoxErrorVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the space reserved, so showing or hiding the error does
        // not shift the surrounding layout.
        if (visible) {
            binding.checkboxErrorMessage.visibility = View.VISIBLE
            binding.checkboxErrorIcon.visibility = View.VISIBLE
        } else {
            binding.checkboxErrorMessage.visibility = View.INVISIBLE
            binding.checkboxErrorIcon.visibility = View.INVISIBLE
        }
    }
}

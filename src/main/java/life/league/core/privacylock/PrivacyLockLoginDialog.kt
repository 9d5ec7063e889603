/*
 * Shows a full-screen welcome-back dialog with three sign-in choices and passes each choice to
 * callbacks that the host sets. Subclasses supply the header and button views, and `signUpButton`
 * may be null. In `onStart` the dialog fills the screen, sets its texts and attaches the click
 * listeners. Pressing back counts as choosing to sign in with a username.
 */
package life.league.core.privacylock

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import life.league.core.R
import life.league.core.configuration.getCoreComponent
import life.league.core.repository.UserRepository
import life.league.genesis.commons.R as GenesisR
import life.league.genesis.commons.widget.button.Button
import life.league.genesis.commons.widget.header.Header

abstract class PrivacyLockLoginDialog : DialogFragment() {
  abstract val header: Header
  abstract val signInWithBiometricsButton: Button
  abstract val signInWithUsernameButton: Button
  /**
   * Nullable, so a subclass with no sign-up view simply gets no listener for this choice.
   */
  abstract val signUpButton: Button?

  var onSignInWithBiometrics: (() -> Unit)? = null
  var onSignInWithUsername: (() -> Unit)? = null
  var onSignUp: (() -> Unit)? = null

  val userRepository: UserRepository by getCoreComponent().userRepository
  val privacyLockUtils: PrivacyLockUtils = getCoreComponent().privacyLockUtils

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, GenesisR.style.Genesis_Dialog_FullScreen)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(requireContext(), theme) {
      @Deprecated("Deprecated in Java")
      override fun onBackPressed() {
        onSignInWithUsername?.invoke()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // This runs after `super.onStart()`, when the dialog's window exists, and stretches it to fill
    // the screen in both directions.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    header.setHeaderText(getString(R.string.core_welcome_back_no_name))

    // sign in with biometrics button
    signInWithBiometricsButton.apply {
      // The biometrics label is used only when biometrics are available. Otherwise the same button
      // is labelled as device security, since the prompt also accepts a device credential.
      text = if (privacyLockUtils.isBioAuthAvailable()) {
        getString(R.string.core_sign_in_with_biometrics)
      } else {
        getString(R.string.core_sign_in_with_device_security)
      }
      setOnClickListener { onSignInWithBiometrics?.invoke() }
    }

    // sign in with username button
    signInWithUsernameButton.apply {
      setOnClickListener { onSignInWithUsername?.invoke() }
    }

    // need to sign up button
    signUpButton?.apply {
      setOnClickListener { onSignUp?.invoke() }
    }
  }
}

/*
 * Shows the multi-factor authentication prompt as a fragment whose view is a ComposeView rendering
 * MFAScreen. Hilt fills the two lateinit fields before onCreateView reads them. The screen's
 * primary button calls onSetupNow, which opens an authenticated web view at a URL from string
 * resources. The secondary button calls onSignOut, which ends the session through SessionUtils
 * with the SecurityDisabled reason.
 */
package life.league.sharedcommon.ui.foundation.mfa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.R
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class MFAFragment : Hilt_MFAFragment() {

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var sessionUtils: SessionUtils

    /**
     * Each call builds a new ComposeView, and the screen reads the injected drawables when it is
     * composed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            MFAScreen(
                highmarkCommonDrawables = highmarkCommonDrawables,
                onSetupNow = ::onSetupNow,
                onSignOut = ::onSignOut
            )
        }
    }

    private fun onSetupNow() {
        // If no NavController is found, the safe call skips navigation, so tapping setup does
        // nothing.
        findNavControllerSafely()?.navigateSafely(
            OnboardingNavGraphDirections.actionGlobalAuthenticatedWebViewFragment(
                webViewUrl = getString(R.string.highmark_mfa_url)
            )
        )
    }

    private fun onSignOut() {
        // The sign-out reason tells SessionUtils that the session ends because security setup was
        // not done.
        sessionUtils.signOut(context, SignOutReason.SecurityDisabled)
    }

}

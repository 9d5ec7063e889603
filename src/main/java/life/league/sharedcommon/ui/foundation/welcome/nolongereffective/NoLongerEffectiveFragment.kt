/*
 * Shows a Compose screen inside a Hilt fragment and connects its two user actions to app behavior.
 * onCreateView builds a ComposeView with the Genesis theme applied and passes
 * NoLongerEffectiveScreen the injected drawables plus two private callbacks. Tapping close signs
 * the session out, and tapping a link opens its string with openInPhone. Both injected fields must
 * be set before onCreateView runs, which Hilt does when the fragment attaches.
 */
package life.league.sharedcommon.ui.foundation.welcome.nolongereffective

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.openInPhone
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables

@AndroidEntryPoint
class NoLongerEffectiveFragment : Hilt_NoLongerEffectiveFragment() {

    @Inject
    lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    @Inject
    lateinit var sessionUtils: SessionUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireContext throws if the fragment is not attached, so the view can only be built
        // while attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                NoLongerEffectiveScreen(
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    onCloseClick = ::onCloseClick,
                    onAnnotationClick = ::onAnnotationClick
                )
            }
        }
    }

    private fun onAnnotationClick(annotation: String) {
        requireContext().openInPhone(annotation)
    }

    private fun onCloseClick() {
        // Passes the nullable context property, not requireContext, so this line itself cannot
        // throw when detached.
        sessionUtils.signOut(context, SignOutReason.UserLogOut)
    }
}

/*
 * Hosts the metric-reporting screen by building a Compose view from the navigation arguments. It
 * hands that view two callbacks: one to leave the screen and one to dismiss the keyboard.
 */
package life.league.dashboard.presentation.report

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.compose.ui.platform.ComposeView
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.extension.hideKeyboard
import life.league.genesis.core.theme.extension.setGenesisContent
import java.util.Date

class ReportMetricFragment : Fragment() {

    private val args: ReportMetricFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            // A missing effective date falls back to the current time. Both callbacks are wrapped
            // in remember, so the same lambda instances are reused across recompositions instead
            // of being recreated.
            ReportMetricView(
                args.metricId,
                args.inputId,
                args.metricInputConfig,
                args.effectiveDateTime ?: Date(),
                navigateBack = remember(this@ReportMetricFragment) {
                    {
                        // If no navigation controller is found, this call does nothing and the
                        // screen stays open.
                        this@ReportMetricFragment.findNavControllerSafely()?.popBackStack()
                    }
                },
                hideKeyboard = remember(this@apply) {
                    {
                        (context as Activity).hideKeyboard()
                    }
                }
            )
        }
    }
}

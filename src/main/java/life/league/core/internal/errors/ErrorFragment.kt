/*
 * Shows an error page whose toolbar and offline text depend on two boolean arguments. Without
 * arguments, or with both flags false, the layout is shown just as inflated.
 */
package life.league.core.internal.errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import life.league.core.R
import life.league.core.internal.databinding.FragmentErrorBinding
import life.league.core.util.StringProvider
import life.league.genesis.commons.widget.GenesisToolbar

class ErrorFragment : Fragment() {

    companion object {
        /**
         * Argument keys read in onCreateView, where a missing key reads as false.
         */
        const val EXTRA_IS_OFFLINE = "is_offline"
        const val EXTRA_SHOW_TOOLBAR = "extra_show_toolbar"
    }

    private fun setupToolbar(toolbar: GenesisToolbar) {
        toolbar.visibility = View.VISIBLE
        toolbar.elevation = 0f
        // Back navigation closes the whole hosting activity, not just this fragment.
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentErrorBinding.inflate(layoutInflater, container, false)
        arguments?.let { bundle ->
            if (bundle.getBoolean(EXTRA_SHOW_TOOLBAR)) {
                setupToolbar(binding.toolbar)
            }
            if (bundle.getBoolean(EXTRA_IS_OFFLINE)) {
                binding.pageTitle.setText(R.string.core_youre_offline)
                // The offline description is HTML from a string resource, turned into styled text
                // by StringProvider.
                binding.description.setText(
                    StringProvider(resources).getStringFromHtml(
                        R.string.core_offline_error_description
                    )
                )
            }
        }
        return binding.root
    }
}

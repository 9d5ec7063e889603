/*
 * Shows a non-cancelable dialog whose Compose content is CommonScreen, set up from the fragment
 * arguments "type", "email" and "market_type". onCreate stores the market type in CommonLibrary
 * and asks the view model to initiate the dialog. onCreateView starts watching the view model's
 * status. When a status arrives with updateStatus true, the fragment posts its result under
 * "cp_ci_common" and dismisses itself. onResume sizes the window each time.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main

import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.CommonLibrary
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.Utils.commonLibraryViewModel
import life.league.genesis.core.theme.GenesisTheme
import kotlinx.coroutines.launch

class CommonFragment : DialogFragment() {
    private val viewModel: CommonViewModel by commonLibraryViewModel()

    private fun applyDialogWidth(
        dialogFragment: DialogFragment,
        widthPercentage: Int
    ) {
        // The Rect spans from zero, so its width is just the display's widthPixels.
        val screenWidth = Rect(
            ZERO,
            ZERO,
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        ).width()
        // For example, a 1080 px wide screen at 90 percent gives 1080 × 0.9 = 972 px.
        val width = screenWidth * (widthPercentage.toFloat() / HUNDRED)
        // If the dialog or its window is null, the safe calls skip the resize.
        dialogFragment.dialog?.window?.setLayout(
            width.toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Outside taps and back presses can't close the dialog, so only the status path in
        // observeStatus dismisses it.
        dialogFragment.dialog?.setCanceledOnTouchOutside(false)
        dialogFragment.dialog?.setCancelable(false)
    }

    private fun observeStatus() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed. It is cancelled on pause and
            // restarts on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.status.collect {
                    // An updateStatus that is null or false is ignored.
                    if (it.updateStatus == true) {
                        setFragmentResult(
                            "cp_ci_common",
                            bundleOf("request_status" to it.result)
                        )
                        // Allowing state loss lets the dismiss go through even after the state has
                        // been saved.
                        this@CommonFragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to type "2" when the argument or the arguments bundle is missing.
        val type = arguments?.getString("type") ?: "2"
        val email = arguments?.getString("email")
        CommonLibrary.marketType = arguments?.getString("market_type", "").toString()
        viewModel.initiateDialog(type, email)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        observeStatus()
        return ComposeView(inflater.context).apply {
            setContent {
                GenesisTheme {
                    CommonScreen(viewModel)
                }
            }
        }
    }

    override fun onDestroy() {
        // Removes any result still stored under this key that no listener has taken.
        clearFragmentResult("cp_ci_common")
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the width is set again each time the fragment comes back.
        applyDialogWidth(this, DIALOG_WIDTH_MAX)
    }

    companion object {
        const val DIALOG_WIDTH_MAX = 90
        const val HUNDRED = 100
        const val ZERO = 0
    }

}

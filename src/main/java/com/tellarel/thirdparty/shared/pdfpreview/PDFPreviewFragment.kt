/*
 * Hosts the PDF preview Compose screen in a fragment and shares the file once a pending download
 * finishes. onCreate copies the name and url arguments into the ViewModel from the shared
 * component's factory. It also registers a download-complete receiver, and onDestroy unregisters
 * it. The receiver acts only when the finished download's id equals the ViewModel's downloadId and
 * isSharePDF is set. It clears the flag before sharing, so one download triggers one share.
 */
package com.tellarel.thirdparty.shared.pdfpreview

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.tellarel.thirdparty.shared.utils.Utils.sharedLibraryComponentViewModel
import life.league.genesis.core.theme.GenesisTheme

class PDFPreviewFragment : Fragment() {

    private val navController: NavController by lazy { findNavController() }

    private val viewModel: PDFPreviewViewModel by sharedLibraryComponentViewModel()

    // Shares the PDF once the pending download has finished
    var onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // An intent without an id yields -1 here, which then has to match downloadId.
            val id: Long =
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            if (viewModel.downloadId == id && viewModel.isSharePDF) {
                viewModel.isSharePDF = false
                viewModel.sharePDF()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // A missing key gives an empty string rather than null.
            viewModel.name = it.getString("name", "")
            viewModel.url = it.getString("url", "")
        }

        // Registered as exported so that the system's download broadcast can reach it. This
        // registration must stay paired with the unregister call in onDestroy.
        requireContext().registerReceiver(
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            Context.RECEIVER_EXPORTED
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        setContent {
            GenesisTheme {
                PDFPreviewScreen(
                    pdfPreviewViewModel = viewModel,
                    onBackButtonClick = { navController.popBackStack() },
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        requireContext().unregisterReceiver(onDownloadComplete)
    }
}

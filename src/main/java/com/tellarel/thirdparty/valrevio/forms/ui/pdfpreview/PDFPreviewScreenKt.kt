/*
 * Shows a PDF preview screen. Its top bar holds the document name, a back button and a
 * more-options menu for sharing or downloading, and its body embeds a WebView that opens the file
 * through the Google Docs embedded viewer. The screen keeps all of its state as flags on
 * PDFPreviewViewModel, and the menu, progress spinner, error dialog and permission flow all read
 * and write those flags. On API 29 (Android 10) and below, a menu choice only sets a request flag.
 * The body then reads that flag and either runs the action or asks for write-storage permission,
 * and the permission callback resumes the pending action. On newer versions the menu calls
 * sharePDF or downloadPDF directly.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.pdfpreview

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.Uri
import android.net.http.SslError
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.datetime.backgroundPrimaryColor
import com.tellarel.thirdparty.shared.pdfpreview.PDFPreviewViewModel
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.utils.APIErrorDialog
import com.tellarel.thirdparty.valrevio.forms.utils.rememberPermissionState
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Builds the whole screen from the view model; onBackButtonClick is invoked only by the back arrow
 * in the top bar.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@SuppressLint("SetJavaScriptEnabled", "MaterialDetector", "ClickableWithoutRole")
@Composable
fun PDFPreviewScreen(
    pdfPreviewViewModel: PDFPreviewViewModel,
    onBackButtonClick: () -> Unit
) {
    Scaffold(topBar = {
        TopAppBar(title = {
            GenesisHeadingText(
                text = pdfPreviewViewModel.name,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .semantics(mergeDescendants = false) {
                        // Exposes the Compose test tags of this subtree as Android resource IDs so
                        // UI automation outside Compose can find them by ID.
                        testTagsAsResourceId = true
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                textStyle = TextStyle(
                    textAlign = TextAlign.Center,
                    letterSpacing = 0.25.sp,
                ),
            )
        }, modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor()), navigationIcon = {
            IconButton(onClick = {
                onBackButtonClick()
            }) {
                Icon(
                    Icons.Default.ArrowBack, ""
                )
            }
        }, actions = {
            GenesisIcon(icon = FormsLibrary.drawables.moreOption, "", modifier = Modifier
                .clickable {
                    // The open state of the menu lives on the view model: the DropdownMenu below
                    // reads it as expanded, and both dismissing the menu and picking an item set
                    // it back to false.
                    pdfPreviewViewModel.showMoreMenu = true
                }
                .semantics(mergeDescendants = false) {
                    testTagsAsResourceId = true
                }.testTag("pdf-more-option"))
            DropdownMenu(modifier = Modifier.background(
                color = GenesisTheme.backgroundPrimaryColor()
            ), expanded = pdfPreviewViewModel.showMoreMenu, onDismissRequest = {
                pdfPreviewViewModel.showMoreMenu = false
            }) {
                // Actions are chosen by position, not by label: index 0 shares, index 1 downloads,
                // and any further entry only closes the menu, so reordering menuList changes what
                // each label does.
                pdfPreviewViewModel.menuList.forEachIndexed { index, s ->
                    DropdownMenuItem(text = {
                        GenesisHeadingText(
                            text = s, style = GenesisHeadingTextStyle.MEDIUM, modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp, end = 14.dp, bottom = 12.dp)
                                .semantics(mergeDescendants = false) {
                                    testTagsAsResourceId = true
                                }
                                .testTag("pdf-drop-down-menu"),
                            textStyle = TextStyle(
                                fontSize = 12.sp, fontWeight = FontWeight(400),
                                textAlign = TextAlign.End
                            )
                        )
                    }, onClick = {
                        pdfPreviewViewModel.showMoreMenu = false
                        if (index == 0) {
                            // Up to API 29 the share request is handed to the permission block in
                            // the body, which checks storage permission first; later versions
                            // share at once without asking.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                pdfPreviewViewModel.onShareClicked = true
                            } else {
                                pdfPreviewViewModel.sharePDF()
                            }

                        } else if (index == 1) {
                            // The same split applies to download: the flag is consumed by the
                            // permission block in the body, which calls downloadPDF once
                            // permission is held.
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                pdfPreviewViewModel.onDownloadClicked = true
                            } else {
                                pdfPreviewViewModel.downloadPDF()
                            }
                        }
                    })
                    // A divider follows every item, the last one included.
                    GenesisDivider(
                        Modifier.padding(start = 6.dp, end = 6.dp)
                    )
                }
            }
        })
    }) {
        // Applying the Scaffold's inner padding keeps the progress indicator and WebView below the
        // top bar.
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // onPageFinished in the WebView client clears showProgress, so the spinner disappears
            // once a page has finished loading.
            if (pdfPreviewViewModel.showProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
            // The dialog stays up while the flag is true; the WebView client sets it on a
            // main-frame load error or any SSL error, and closing the dialog clears it.
            if (pdfPreviewViewModel.showAPIErrorDialog) {
                APIErrorDialog {
                    pdfPreviewViewModel.showAPIErrorDialog = false
                }
            }
            // The permission flow exists only up to API 29, where writing to shared storage needs
            // WRITE_EXTERNAL_STORAGE, and the share and download request flags are set only on
            // these versions.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                val storagePermission = rememberPermissionState(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) { isPermissionGranted ->
                    pdfPreviewViewModel.onPermissionGranted = isPermissionGranted
                    // The callback always records the latest grant state, but resumes an action
                    // only when a launch from this screen is pending; a grant reported without a
                    // pending request just updates onPermissionGranted.
                    if (pdfPreviewViewModel.isPermissionRequested && isPermissionGranted) {
                        pdfPreviewViewModel.isPermissionRequested = false
                        // isSharePDF was set by the block that launched the request, so it picks
                        // the action the user chose: share clicked, permission not yet held, then
                        // granted, gives isSharePDF true and calls sharePDF.
                        if (pdfPreviewViewModel.isSharePDF) {
                            pdfPreviewViewModel.sharePDF()
                        } else pdfPreviewViewModel.downloadPDF()
                    }
                }

                // Each request flag is cleared in both branches before acting, so the block acts
                // once per click even though it sits in composition and is evaluated every time
                // the body composes.
                if (pdfPreviewViewModel.onShareClicked) {
                    pdfPreviewViewModel.isSharePDF = true
                    if (pdfPreviewViewModel.onPermissionGranted) {
                        pdfPreviewViewModel.onShareClicked = false
                        pdfPreviewViewModel.sharePDF()
                    } else {
                        // isPermissionRequested marks the launch as coming from this screen so the
                        // callback knows to finish the action; if the user denies, it stays true
                        // and onPermissionGranted stays false.
                        pdfPreviewViewModel.isPermissionRequested = true
                        pdfPreviewViewModel.onShareClicked = false
                        storagePermission.launchPermissionsLauncher()
                    }
                }
                // Mirrors the share block with isSharePDF set to false, so a permission granted
                // after this launch resumes downloadPDF.
                if (pdfPreviewViewModel.onDownloadClicked) {
                    pdfPreviewViewModel.isSharePDF = false
                    if (pdfPreviewViewModel.onPermissionGranted) {
                        pdfPreviewViewModel.onDownloadClicked = false
                        pdfPreviewViewModel.downloadPDF()
                    } else {
                        pdfPreviewViewModel.isPermissionRequested = true
                        pdfPreviewViewModel.onDownloadClicked = false
                        storagePermission.launchPermissionsLauncher()
                    }
                }
                if (pdfPreviewViewModel.isPermissionRequested && !pdfPreviewViewModel.onPermissionGranted) {
                }
            }

            // The factory runs when the view is first created, with no update block, so model.url
            // is read and loaded only at that point in this composition.
            AndroidView(
                factory = { context ->
                    val webView = WebView(context)
                    val model = pdfPreviewViewModel
                    webView.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )


                    webView.webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // An empty title means the viewer did not render; load it again
                            if (view?.title.equals("")) {
                                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(model.url, ":/"))
                            }
                            // Progress is hidden after every finished page, including one whose
                            // empty title has just started a reload.
                            model.showProgress = false
                        }

                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            // Errors for subresources such as images or scripts go only to the
                            // base class and leave the current page as it is.
                            super.onReceivedError(view, request, error)
                            // When the main document fails, stop the load and raise the dialog.
                            // Dismissing the dialog clears the flag again.
                            if (request?.isForMainFrame == true) {
                                view?.stopLoading()
                                model.showAPIErrorDialog = true
                            }
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?
                        ) {
                            super.onReceivedSslError(view, handler, error)
                            // Cancelling the handler refuses the certificate, so the load does not
                            // proceed; unlike onReceivedError this reacts to every SSL error, main
                            // frame or not, and raises the error dialog.
                            handler?.cancel()
                            view?.stopLoading()
                            model.showAPIErrorDialog = true
                        }
                    }
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(model.url, ":/"))
                    webView.settings.setSupportZoom(true)
                    webView.settings.builtInZoomControls = true
                    webView.settings.javaScriptEnabled = true
                    webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                    webView
                }, modifier = Modifier
            )
        }
    }
}

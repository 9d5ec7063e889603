/*
 * Shows a PDF on a screen with a top bar, a back button and an overflow menu. The menu's first
 * entry shares the PDF and its second downloads it. The PDF is drawn inside a WebView that loads
 * the Google Docs embedded viewer with the model's url as a query parameter. The WebViewClient
 * callbacks clear the progress flag or raise the error-dialog flag. All screen state lives in
 * mutable fields of the view model, which this composable both reads and writes. On API 29 and
 * below, a menu tap only sets a pending flag; a later composition turns it into either the action
 * itself or a WRITE_EXTERNAL_STORAGE request, and the permission callback resumes the chosen
 * action.
 */
package com.tellarel.thirdparty.shared.pdfpreview

import android.Manifest
import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.datetime.backgroundPrimaryColor
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import com.tellarel.thirdparty.shared.utils.SharedLibrary
import com.tellarel.thirdparty.shared.utils.rememberPermissionState
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

@SuppressLint("SetJavaScriptEnabled", "MaterialDetector", "ClickableWithoutRole")
@Composable
fun PDFPreviewScreen(
    pdfPreviewViewModel: PDFPreviewViewModel,
    onBackButtonClick: () -> Unit,
) {
    // A short local alias; every later read and write of screen state goes through this same view
    // model instance.
    val model = pdfPreviewViewModel
    Scaffold(topBar = {
        TopAppBar(title = {
            GenesisHeadingText(
                text = model.name,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                textStyle = TextStyle(textAlign = TextAlign.Center, letterSpacing = 0.25.sp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }, modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor()), navigationIcon = {
            IconButton(onClick = {
                onBackButtonClick()
            }) {
                Icon(Icons.Rounded.ArrowBack, "")
            }
        }, actions = {
            GenesisIcon(SharedLibrary.drawables.moreOption,
                "",
                modifier = Modifier.clickable {
                    // The DropdownMenu below opens only when a composition reads this flag as
                    // true; dismissing the menu or tapping any item sets it back to false.
                    model.showMoreMenu = true
                })
            DropdownMenu(expanded = model.showMoreMenu,
                onDismissRequest = { model.showMoreMenu = false },
                modifier = Modifier.background(GenesisTheme.backgroundPrimaryColor()),
                content = {
                    model.menuList.forEachIndexed { index, item ->
                        DropdownMenuItem(text = {
                            GenesisHeadingText(text = item,
                                style = GenesisHeadingTextStyle.MEDIUM,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp, end = 14.dp, bottom = 12.dp),
                                textStyle = TextStyle(
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.W400,
                                    textAlign = TextAlign.End
                                ))
                        }, onClick = {
                            model.showMoreMenu = false
                            if (index == 0) {
                                // Index 0 is the share entry. On API 29 (Q) and below, the tap
                                // only records intent in onShareClicked, and the permission block
                                // in the content column acts on it during composition. On newer
                                // versions sharing starts at once without any storage permission.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    model.onShareClicked = true
                                } else {
                                    model.sharePDF()
                                }
                            } else if (index == 1) {
                                // Index 1 is the download entry and follows the same split by API
                                // level as share. Any other index in menuList does nothing but
                                // close the menu.
                                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                                    model.onDownloadClicked = true
                                } else {
                                    model.downloadPDF()
                                }
                            }

                        })
                        // A divider is drawn after every item, the last one included.
                        GenesisDivider(Modifier.padding(start = 6.dp, end = 6.dp))
                    }
                })

        })
    }, content = {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The spinner stays visible until onPageFinished clears showProgress. A load error
            // does not clear it.
            if (model.showProgress) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            }

            if (model.showAPIErrorDialog) {
                // Dismissing the dialog only lowers the flag. The WebView keeps whatever it had
                // already stopped on.
                APIErrorDialog(
                ) {
                    model.showAPIErrorDialog = false
                }
            }

            // The storage permission is only requested on API 29 and below
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // The callback stores the grant result. When a request started from this screen is
                // pending and the permission is granted, it clears the pending flag and runs the
                // action that isSharePDF selects. A denial leaves isPermissionRequested true and
                // onPermissionGranted false.
                val permissionState =
                    rememberPermissionState(Manifest.permission.WRITE_EXTERNAL_STORAGE) { isGranted ->
                        model.onPermissionGranted = isGranted
                        if (model.isPermissionRequested && isGranted) {
                            model.isPermissionRequested = false
                            if (model.isSharePDF) {
                                model.sharePDF()
                            } else {
                                model.downloadPDF()
                            }
                        }
                    }

                // Example: a first share tap with no grant sets isSharePDF true,
                // isPermissionRequested true and onShareClicked false, then opens the system
                // prompt. When the user grants, the callback calls sharePDF. Clearing
                // onShareClicked before launching keeps the next composition from launching the
                // prompt again.
                if (model.onShareClicked) {
                    model.isSharePDF = true
                    if (model.onPermissionGranted) {
                        model.onShareClicked = false
                        model.sharePDF()
                    } else {
                        model.isPermissionRequested = true
                        model.onShareClicked = false
                        permissionState.launchPermissionsLauncher()
                    }
                }

                // Same flow as share, but isSharePDF is set false so that a granted callback
                // downloads instead.
                if (model.onDownloadClicked) {
                    model.isSharePDF = false
                    if (model.onPermissionGranted) {
                        model.onDownloadClicked = false
                        model.downloadPDF()
                    } else {
                        model.isPermissionRequested = true
                        model.onDownloadClicked = false
                        permissionState.launchPermissionsLauncher()
                    }
                }

                if (model.isPermissionRequested && model.onPermissionGranted) {
                }
            }

            // The factory runs only when the WebView is first created. So the viewer URL is built
            // from model.url at that moment, and a later change to model.url does not reload it.
            AndroidView(factory = {
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // An empty page title causes one more load of the same viewer URL.
                            // This repeats on each finished load whose title is still empty. The
                            // progress flag is cleared after every finished page either way.
                            if (view?.title == "") {
                                loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(model.url, ":/")}")
                            }
                            model.showProgress = false
                        }

                        // This overload is called for failing sub-resources as well as the main
                        // page. Any such error stops the whole load and raises the error dialog.
                        override fun onReceivedError(
                            view: WebView?,
                            request: WebResourceRequest?,
                            error: WebResourceError?
                        ) {
                            super.onReceivedError(view, request, error)
                            view?.stopLoading()
                            model.showAPIErrorDialog = true
                        }

                        override fun onReceivedSslError(
                            view: WebView?,
                            handler: SslErrorHandler?,
                            error: SslError?
                        ) {
                            // cancel() rejects the certificate so the request does not proceed.
                            // The page load is then stopped and the same error dialog is shown as
                            // for other load errors.
                            super.onReceivedSslError(view, handler, error)
                            handler?.cancel()
                            view?.stopLoading()
                            model.showAPIErrorDialog = true
                        }
                    }
                    // Initial load through the embedded viewer, using the same encoding as the
                    // reload in onPageFinished.
                    loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(model.url, ":/")}")
                    // Pinch zoom uses the built-in controls. JavaScript is switched on for the
                    // viewer page, and the mixed-content mode lets HTTP resources load inside the
                    // HTTPS page.
                    settings.apply {
                        this.setSupportZoom(true)
                        this.builtInZoomControls = true
                        this.javaScriptEnabled = true
                        this.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    }
                }
            }, modifier = Modifier)
        }
    })
}

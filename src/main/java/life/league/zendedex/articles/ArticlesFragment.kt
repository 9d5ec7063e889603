/*
 * Shows a screen with a top app bar over a WebView that loads an articles page, whose address
 * comes from the view model. Creating the view asks the view model to fetch the URL, and the
 * Compose content observes articlesUrlStringRes. A Loaded value builds a WebView that loads the
 * resolved string, while a Failed value shows an empty-state widget instead. Two remembered flags,
 * isLoading and isError, are shared between the composition and the WebViewClient callbacks, which
 * flip them when the page finishes or fails. Every resume also calls viewHealthGetInspired on the
 * view model.
 */
package life.league.zendedex.articles

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.getStringIfAdded
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.GenesisEmptyStateWidget
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.R

class ArticlesFragment : Fragment() {
  /**
   * Scoped to this fragment through viewModels, so the instance built by the factory from
   * Articles.component lives until the fragment is destroyed, not just its view.
   */
  private val viewModel: ArticlesViewModel by viewModels { Articles.component.viewModelFactory }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val context = requireContext()
    return ComposeView(context).apply {
      // Runs on every onCreateView, so coming back from the back stack requests the URL again.
      viewModel.fetchArticlesUrl()
      val fragment = this@ArticlesFragment
      setGenesisContent {
        // Starts true so the progress bar shows until a page finish, a load error or a Failed
        // state clears it; while urlRes is null or in any other state it keeps spinning.
        val isLoading = remember { mutableStateOf(true) }
        val isError = remember { mutableStateOf(false) }

        val urlRes by viewModel.articlesUrlStringRes.observeAsState()

        Column(modifier = Modifier.fillMaxSize()) {
          GenesisTopAppBar(
            { Text(stringResource(R.string.zendedex_get_inspired)) },
            Modifier.fillMaxWidth(),
            true,
            { fragment.findNavControllerSafely()?.popBackStack() },
          )
          // The error widget and the Box below both take weight(1f), so while isError is true they
          // split the remaining height.
          if (isError.value) {
            GenesisEmptyStateWidget(
              R.drawable.health_journey_articles_ic_accident,
              stringResource(R.string.zendedex_content_unavailable),
              stringResource(R.string.zendedex_broken_link_message),
              Modifier.fillMaxWidth().weight(1f),
            )
          }
          Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.TopStart,
          ) {
            if (isLoading.value) {
              GenesisCenteredIntermittentProgressBar()
            }

            // The local copy lets the when branches smart-cast the observed value.
            when (val state = urlRes) {
              is Loaded -> {
                AndroidView(
                  factory = { ctx ->
                    WebView(ctx).apply {
                      // Reports page load completion and load errors back to the composition state
                      webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                          super.onPageFinished(view, url)
                          isLoading.value = false
                        }

                        override fun onReceivedError(
                          view: WebView?,
                          request: WebResourceRequest?,
                          error: WebResourceError?,
                        ) {
                          super.onReceivedError(view, request, error)
                          // WebViewClient reports errors for any failed resource request, not only
                          // the main page, and each one sets the error flag.
                          isError.value = true
                          isLoading.value = false
                        }
                      }
                      settings.javaScriptEnabled = true
                      settings.domStorageEnabled = true
                      // Invoking the Loaded value gives the resource that getStringIfAdded turns
                      // into the URL text to load.
                      loadUrl(fragment.getStringIfAdded(state()))
                    }
                  },
                )
                // Keyed on state, so isError is cleared once for each distinct Loaded value, which
                // removes an empty state left by an earlier Failed value.
                LaunchedEffect(state) { isError.value = false }
              }
              is Failed -> {
                // Shows the empty-state widget and hides the progress bar when fetching the URL
                // fails.
                isError.value = true
                isLoading.value = false
              }
              else -> {}
            }
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Called on each resume, including a return from the background, not only on the first
    // display.
    viewModel.viewHealthGetInspired()
  }
}

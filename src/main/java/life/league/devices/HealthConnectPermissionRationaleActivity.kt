/*
 * Shows a full-screen rationale page for Health Connect permissions that loads the privacy policy
 * inside the app. When the activity is created, it reads the URL from the shared Devices
 * configuration and builds a Compose view. That view has a top bar whose close button finishes the
 * activity, and a WebView below it that loads the URL. A preview renders the same view with a
 * fixed URL.
 */
package life.league.devices

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.platform.ComposeView
import life.league.devices.configuration.Devices
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

internal class HealthConnectPermissionRationaleActivity: AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The URL is read on each onCreate, including after recreation, and passed to the composable
    // unchanged.
    val privacyPolicyLink = Devices.configuration.devicesCustomData.privacyPolicyUrl
    val contentView = ComposeView(this).apply {
      setGenesisContent {
        HealthConnectPermissionRationaleView(
          learnMoreLink = privacyPolicyLink
        )
      }
    }

    setContentView(contentView)
  }

  @Composable
  private fun HealthConnectPermissionRationaleView(
    learnMoreLink: String,
    modifier: Modifier = Modifier
  ) {
    // remember keeps one client across recompositions, so the WebView is always given the same
    // instance.
    val webViewClient = remember {
      WebViewClient()
    }

    Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      GenesisTopAppBar(
        title = { GenesisText(text = stringResource(R.string.wearable_health_connect_permission_rationale_activity_title)) },
        navigationIcon = {
          GenesisToolbarButton(
            onClick = { finish() },
            text = stringResource(R.string.wearable_health_connect_permission_rationale_close_button_label),
            style = GenesisButtonStyle.SECONDARY_QUIET,
            leadingIcon = GenesisTheme.icons.`interface`.close,
            iconOnly = true
          )
        }
      )

      // weight(1f) gives the WebView all the height left below the top bar. The update lambda runs
      // after the factory, so loadUrl happens with the client already attached.
      AndroidView(
        factory = { viewContext ->
          WebView(viewContext).apply {
            // With a WebViewClient set, tapped links open inside this WebView instead of being
            // handed to another app.
            setWebViewClient(webViewClient)
          }
        },
        modifier = Modifier
          .fillMaxWidth()
          .weight(
            weight = 1f,
          ),
        update = { webView: WebView ->
          webView.loadUrl(learnMoreLink)
        }
      )
    }
  }

  /**
   * The preview uses a fixed URL, so it renders without the Devices configuration being set up.
   */
  @ExcludeFromGeneratedCoverageReport
  @Preview
  @Composable
  private fun HealthConnectPermissionRationaleViewPreview() {
    GenesisTheme {
      HealthConnectPermissionRationaleView(
        learnMoreLink = "https://www.google.com"
      )
    }
  }
}

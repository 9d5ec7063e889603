/*
 * Builds the navigation action to the web browser screen, carrying the URL, title, optional HTML
 * and typeform, and a data-deletion flag as Bundle arguments.
 */
package life.league.core.internal.osslicenses

import android.os.Bundle
import androidx.navigation.NavDirections
import life.league.core.internal.R

class LicensesFragmentDirections private constructor() {
  companion object {
    /**
     * Only way to get the action, since the outer class cannot be instantiated.
     */
    fun navigateToWebBrowser(
      url: String,
      webBrowserTitle: String,
      html: String? = null,
      typeform: String? = null,
      shouldDeleteAllData: Boolean = true
    ): NavDirections = NavigateToWebBrowser(url, webBrowserTitle, html, typeform,
        shouldDeleteAllData)
  }

  data class NavigateToWebBrowser(
    val url: String,
    val webBrowserTitle: String,
    val html: String? = null,
    val typeform: String? = null,
    val shouldDeleteAllData: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToWebBrowser

    override val arguments: Bundle
      get() {
        // A new Bundle is built on each read; null html or typeform go in as null entries under
        // their keys.
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("html", this.html)
        result.putString("webBrowserTitle", this.webBrowserTitle)
        result.putString("typeform", this.typeform)
        result.putBoolean("shouldDeleteAllData", this.shouldDeleteAllData)
        return result
      }
  }
}

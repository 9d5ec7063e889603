/*
 * Opens tel: routes in an external app through an ACTION_VIEW intent and passes routes with any
 * other scheme to chain.proceed.
 */
package life.league.sharedcommon.interceptor

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.util.Log

/** [RouteInterceptor] to handle "tel:" [Uri]s */
public object TelUriInterceptor : RouteInterceptor {
  private const val TAG = "TelUriInterceptor"

  override fun intercept(chain: RouteInterceptor.Chain): Boolean =
    with(chain.route()) {
      when (scheme) {
        "tel" -> {
          try {
            val intent = Intent(Intent.ACTION_VIEW, this)
            chain.activity().startActivity(intent)
          } catch (exception: ActivityNotFoundException) {
            Log.e(TAG, "Error opening external app $this", exception, true)
          }
          // Returns true even when no app can handle the intent, so a failed dial still ends the
          // chain here.
          true
        }
        else -> chain.proceed(this)
      }
    }
}

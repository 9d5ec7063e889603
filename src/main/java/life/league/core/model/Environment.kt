/*
 * Holds one environment's display names, endpoint addresses and Auth0 settings as strings with
 * defaults, so any of them can be left out of JSON; Moshi generates its adapter, and it can be
 * parcelled or Java-serialized.
 */
package life.league.core.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class Environment(
  val name: String = "",
  val friendlyName: String = "",
  val contentReadEndpoint: String = "",
  val contentSaveEndpoint: String = "",
  val wsEndpoint: String = "",
  val webEndpoint: String = "",
  val leagueDomain: String = "",
  val restEndpoint: String = "",
  val auth0Domain: String = "",
  val auth0ClientID: String = "",
  val auth0Scheme: String = "",
) : Serializable, Parcelable

/*
 * Groups an id, a Button and an Info, all defaulted, for Moshi and Java serialization.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable
import life.league.zendedex.activities.legacy.models.Button

@JsonClass(generateAdapter = true)
data class Modal(
  val id: String = "",
  val button: Button = Button(),
  val info: Info = Info(),
) : Serializable

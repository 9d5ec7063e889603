package life.league.zendedex.programs.models

import com.squareup.moshi.Json
import java.io.Serializable

/** One activity of a program's details, as its details list shows it: a name and an icon. */
data class Goal(
    val name: String = "",
    @Json(name = "icon_url") val iconUrl: String = "",
) : Serializable

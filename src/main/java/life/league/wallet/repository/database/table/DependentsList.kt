/*
 * Holds the dependents response: the dependents list, a help centre link and optional banners,
 * read and written by DependentsListJsonAdapter under the JSON names shown.
 */
package life.league.wallet.repository.database.table

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.wallet.model.BannersResponse

@JsonClass(generateAdapter = true)
data class DependentsList(
    var dependents: List<Dependent> = emptyList(),
    @Json(name = "league_family_helpcentre_link") var helpCenterLink: String = "",
    @Json(name = "banners") var bannersResponse: BannersResponse? = null
)

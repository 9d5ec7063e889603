/*
 * Wraps one UserCampaignPreferencesBody under a JSON "data" key.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCampaignPreferencesRequestModel(
    val data: UserCampaignPreferencesBody
)

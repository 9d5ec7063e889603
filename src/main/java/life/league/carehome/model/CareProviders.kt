/*
 * Holds the care-providers JSON object as two lists, each empty when its key is missing.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Json(name = "care_providers")
@JsonClass(generateAdapter = true)
data class CareProviders(
    @Json(name = "salesforce_chats")
    val salesforceChats: List<SalesforceChats> = emptyList(),
    @Json(name = "specialties")
    val specialties: List<Specialties> = emptyList()
)

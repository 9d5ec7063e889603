/*
 * Describes one claims filter with an id, key, label and value, each falling back to a default
 * when missing from JSON. It also holds optional child filters of the same type, forming a tree.
 */
package life.league.claims.data.models.claimsfiltersv2

import com.squareup.moshi.JsonClass
import life.league.claims.data.models.claimsfilters.ClaimsFilterValueDataModel
import life.league.networking.rest.jsonapi.model.JsonApiRelationship

@JsonClass(generateAdapter = true)
public data class ClaimsFilterDataModelV2(
    public val id: String = "",

    public val key: String = "",

    public val label: String = "",

    public val value: ClaimsFilterValueDataModel = ClaimsFilterValueDataModel(),

    @JsonApiRelationship(type = "filter")
    public val filters: List<ClaimsFilterDataModelV2>? = null,
)

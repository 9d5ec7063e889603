/*
 * Wraps a nullable basic table response from the data layer so it can serve as node properties.
 */
package life.league.home.v2domain.model.properties

import life.league.home.v2data.model.node.component.basictable.MasonryBasicTablePropertiesResponse

data class MasonryBasicTableProperties(val basicTablePropertiesResponse: MasonryBasicTablePropertiesResponse?) :
    MasonryNodeProperties

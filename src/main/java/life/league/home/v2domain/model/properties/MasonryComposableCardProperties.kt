/*
 * Domain node properties that carry a nullable composable card response as their only field.
 */
package life.league.home.v2domain.model.properties

import life.league.home.v2data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse

data class MasonryComposableCardProperties(
    val composableCardResponse: MasonryComposableCardPropertiesResponse?,
) : MasonryNodeProperties

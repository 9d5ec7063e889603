/*
 * Turns a parsed badge response into the domain MasonryBadge, copying all five properties over
 * unchanged.
 */
@file:JvmName("MasonryBadgeResponseKt")

package life.league.home.v2data.model.node.shared

import life.league.home.v2domain.model.properties.MasonryBadge

fun MasonryBadgeResponse.toDomain() =
  MasonryBadge(
    text = text,
    iconUrl = iconUrl,
    iconContentDescription = iconContentDescription,
    backgroundColor = backgroundColor,
    applyIconTint = applyIconTint,
  )

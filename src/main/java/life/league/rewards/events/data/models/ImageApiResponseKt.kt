/*
 * Maps the image payload onto the domain Image, keeping the order large, medium, small.
 */
@file:JvmName("ImageApiResponseKt")

package life.league.rewards.events.data.models

import life.league.rewards.events.domain.models.Image

fun ImageApiResponse.toImage(): Image =
    Image(
        large, medium, small
    )

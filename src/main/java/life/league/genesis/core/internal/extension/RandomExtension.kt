/*
 * Returns a uniform float from min up to, but excluding, max.
 */
package life.league.genesis.core.internal.extension

import kotlin.random.Random

internal fun Random.nextFloat(min: Float, max: Float) =
    min + nextFloat() * (max - min)

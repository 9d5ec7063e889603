/*
 * Builds the navigation model from a Challenge, passing the status's text rather than the status
 * value itself.
 */
package life.league.zendedex.challenges.analytics.model

import life.league.zendedex.challenges.challenge.repository.models.Challenge

fun Challenge.toDetailsNavModel() = ChallengeDetailsNavModel(title, id, status.text)

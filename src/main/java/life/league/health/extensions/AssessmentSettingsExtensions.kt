/*
 * Derives screen flags from settings; both need careSdkEnabled, chat also
 * chatWithProfessionalEnabled.
 */
package life.league.health.extensions

import life.league.health.init.AssessmentSettings

fun AssessmentSettings.showChatWithCareTeam() = careSdkEnabled && chatWithProfessionalEnabled

fun AssessmentSettings.showFocusAreas() = careSdkEnabled

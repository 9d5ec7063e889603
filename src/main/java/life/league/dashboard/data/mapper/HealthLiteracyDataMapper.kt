/*
 * Unwraps the nested healthLiteracy object of the response into a flat HealthLiteracy, copying its
 * text and card fields directly.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.HealthLiteracyResponse
import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer

fun HealthLiteracyResponse.toHealthLiteracy(): HealthLiteracy {
    return HealthLiteracy(
        title = healthLiteracy.title,
        description = healthLiteracy.description,
        cardDescription = healthLiteracy.cardDescription,
        cardImage = healthLiteracy.cardImage,
        cardTitle = healthLiteracy.cardTitle,
        healthLiteracyDescription = healthLiteracy.healthLiteracyDescription,
        disclaimer = healthLiteracy.disclaimer?.let {
            // Built only when the response has a disclaimer, with icon, title and description
            // copied as they are; otherwise disclaimer stays null.
            HealthLiteracyDisclaimer(
                icon = it.icon,
                title = it.title,
                description = it.description
            )
        }
    )
}

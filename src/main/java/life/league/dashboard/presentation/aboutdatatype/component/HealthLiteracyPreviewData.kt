/*
 * Holds fixed preview values in which the HealthLiteracy value embeds the disclaimer declared
 * above it, so both previews show the same disclaimer object, whose icon is null.
 */
package life.league.dashboard.presentation.aboutdatatype.component

import life.league.dashboard.domain.model.HealthLiteracy
import life.league.dashboard.domain.model.HealthLiteracyDisclaimer

/** Sample disclaimer and health literacy that the health literacy previews show. */
internal val healthLiteracyDisclaimer = HealthLiteracyDisclaimer(
    icon = null,
    title = "Disclaimer",
    description = "This information is not medical advice.",
)

/**
 * Top-level vals in a file are initialized in declaration order, so healthLiteracyDisclaimer is
 * already set when this refers to it.
 */
internal val healthLiteracy = HealthLiteracy(
    title = "About steps",
    description = "Steps are a key indicator of your physical activity.",
    cardDescription = "Learn why daily steps matter.",
    cardImage = "https://assets.example/steps.png",
    cardTitle = "Why steps matter",
    healthLiteracyDescription = "Most adults should aim for about 10,000 steps a day.",
    disclaimer = healthLiteracyDisclaimer,
)

/*
 * Groups settings, extensions and drawables into one value; each defaults to a fresh no-argument
 * instance, so callers pass only the parts they override.
 */
package life.league.zendedex.experience.contract

import life.league.zendedex.experience.contract.model.ExperienceDrawables
import life.league.zendedex.experience.contract.model.ExperienceExtensions
import life.league.zendedex.experience.contract.model.ExperienceSettings

/**
 * As a data class, copy() replaces one part while keeping the other two.
 */
data class ExperienceConfigurations(
    val settings: ExperienceSettings = ExperienceSettings(),
    val extensions: ExperienceExtensions = ExperienceExtensions(),
    val drawables: ExperienceDrawables = ExperienceDrawables(),
)

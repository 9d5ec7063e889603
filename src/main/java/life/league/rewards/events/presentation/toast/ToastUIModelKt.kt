/*
 * Converts a domain Reward into an optional toast model, and maps reward unit types to toast unit
 * types.
 */
package life.league.rewards.events.presentation.toast

import life.league.core.extension.greaterThan
import life.league.rewards.events.domain.models.Reward
import life.league.rewards.events.presentation.achievement.toTextPillUIModel

fun ToastUIModel.hasPoints(): Boolean = textPill?.value.greaterThan(0)

fun Reward.toToastUIModel(): ToastUIModel? {
    // Yields null when the reward has neither a name nor a value.
    return takeIf { it.name != null || it.hasValue() }?.run {
        ToastUIModel(
            name = name,
            textPill = toTextPillUIModel(),
        )
    }
}

/**
 * Uppercases the raw value for Enum.valueOf, which throws when no constant matches.
 */
fun Reward.UnitType.toUnit() = ToastUIModel.UnitType.valueOf(value.uppercase())

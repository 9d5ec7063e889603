/*
 * Decides where the value indicator appears; each check needs the matching position and a
 * non-empty leadingValue, so at most one is true and trailingValue alone never shows it.
 */
package life.league.genesis.core.component.progressbar.params

fun GenesisProgressBarValueIndicatorProperties.shouldShowBottomValueIndicator(): Boolean {
    return valueIndicatorPosition == GenesisProgressValueIndicatorPosition.Bottom && !leadingValue.isNullOrEmpty()
}

fun GenesisProgressBarValueIndicatorProperties.shouldShowTopValueIndicator(): Boolean {
    return valueIndicatorPosition == GenesisProgressValueIndicatorPosition.Top && !leadingValue.isNullOrEmpty()
}

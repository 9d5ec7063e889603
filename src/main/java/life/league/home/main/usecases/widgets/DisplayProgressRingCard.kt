package life.league.home.main.usecases.widgets

/**
 * A float divisor keeps the division in floating point. With an int divisor, 45 / 100 would
 * give 0.
 */
private const val MAX_PERCENT = 100.0F

// Converts a whole-number percentage (0-100) to a fraction (0.0-1.0).
fun Int.getFloatPercentage(): Float {
    // Not clamped: 45 gives 0.45, 150 gives 1.5, and -20 gives -0.2.
    return this / MAX_PERCENT
}

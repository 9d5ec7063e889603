package life.league.home.main.usecases.widgets;

public final class DisplayProgressRingCardKt {
    /**
     * A float divisor keeps the division in floating point. With an int divisor, 45 / 100 would
     * give 0.
     */
    private static final float MAX_PERCENT = 100.0F;

    // Converts a whole-number percentage (0-100) to a fraction (0.0-1.0).
    public static final float getFloatPercentage(int percent) {
        // Not clamped: 45 gives 0.45, 150 gives 1.5, and -20 gives -0.2.
        return percent / MAX_PERCENT;
    }
}

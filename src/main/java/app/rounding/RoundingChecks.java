package app.rounding;

/** Checks for rounding modes that allow no rounding. */
final class RoundingChecks {
    private RoundingChecks() {}

    /** Throws when UNNECESSARY was asked for but the value had to be rounded. */
    static void checkExact(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}

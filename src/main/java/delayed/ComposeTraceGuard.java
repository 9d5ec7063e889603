package delayed;

/**
 * String building helper that the questionnaire value classes use for their toString.
 */
public final class ComposeTraceGuard {
    private ComposeTraceGuard() {
    }

    public static String concat(String prefix, int value, char suffix) {
        return prefix + value + suffix;
    }
}

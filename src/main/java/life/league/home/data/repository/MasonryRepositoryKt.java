package life.league.home.data.repository;

/**
 * Data format version of the backend used by default.
 */
public final class MasonryRepositoryKt {
    /**
     * A compile-time constant, so Java code elsewhere copies the value 2 into its own class files.
     * Changing it means rebuilding those callers too.
     */
    public static final int DEFAULT_BACKEND_VERSION = 2;
}

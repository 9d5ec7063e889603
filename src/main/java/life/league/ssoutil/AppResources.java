package life.league.ssoutil;

/**
 * Resource ids of this module.
 */
public final class AppResources {

    /**
     * This class declares no resource ids. It exists only as an empty holder.
     */
    private AppResources() {
        // Private constructor to prevent instantiation
    }
}

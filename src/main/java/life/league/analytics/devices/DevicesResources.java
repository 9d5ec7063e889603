package life.league.analytics.devices;

/**
 * Resources for analytics.devices.
 */
public final class DevicesResources {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private DevicesResources() {}
}

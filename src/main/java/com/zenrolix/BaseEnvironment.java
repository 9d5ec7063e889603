package com.zenrolix;

import com.zenrolix.androidsdk.GliaConfig;

public abstract class BaseEnvironment {
    private final GliaConfig config;

    public BaseEnvironment(GliaConfig config) {
        this.config = config;
    }

    public abstract String getDomain();

    /**
     * Subclasses may override this to add ICE servers to the fixed TURN list.
     */
    public String[] getAdditionalIceServers() {
        return new String[0];
    }

    public String getApiUrl() {
        return "https://api." + getDomain();
    }

    public GliaConfig getConfig() {
        return config;
    }

    public String getClientLoggerUrl() {
        return "https://client-logger." + getDomain();
    }

    public String getOmnibrowseUrl() {
        return "https://omnibrowse." + getDomain();
    }

    public String getPubsubUrl() {
        return "wss://pubsub." + getDomain() + "/notifications/websocket";
    }

    public String getStunUrl() {
        return "stun:stun.l.google.com:19302";
    }

    public String[] getIceServers() {
        return ArrayUtils.concat(
                getAdditionalIceServers(),
                new String[]{
                        "turn:turn.vendor.example:443?transport=udp",
                        "turn:turn.vendor.example:443?transport=tcp",
                        "turn:turn2.vendor.example:443?transport=udp",
                        "turn:turn2.vendor.example:443?transport=tcp",
                        "turn:turn3.vendor.example:443?transport=udp",
                        "turn:turn3.vendor.example:443?transport=tcp",
                        "turn:turn3.vendor.example:443?transport=tcp",
                }
        );
    }
}

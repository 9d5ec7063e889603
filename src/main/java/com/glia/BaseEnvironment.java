/*
 * Supplies the service addresses for one deployment. A subclass names the domain, and every URL
 * getter builds its address from that domain through serviceUrl. The ICE server list puts a
 * subclass's extra servers ahead of a fixed TURN list. The config is only held and handed out.
 */
package com.glia;

import com.glia.androidsdk.GliaConfig;

public abstract class BaseEnvironment {
    private final GliaConfig config;

    public BaseEnvironment(GliaConfig config) {
        this.config = config;
    }

    public abstract String getDomain();

    /**
     * Subclasses may override this to put their own servers at the front of getIceServers; the
     * default adds none.
     */
    public String[] getAdditionalIceServers() {
        return new String[0];
    }

    public String getApiUrl() {
        return serviceUrl("https://api.");
    }

    public GliaConfig getConfig() {
        return config;
    }

    public String getClientLoggerUrl() {
        return serviceUrl("https://client-logger.");
    }

    public String getOmnibrowseUrl() {
        return serviceUrl("https://omnibrowse.");
    }

    public String getPubsubUrl() {
        return serviceUrl("wss://pubsub.").replaceFirst("^http", "ws") + "/notifications/websocket";
    }

    /**
     * A domain given with its scheme (a server of its own, such as one on this machine) is every
     * service's address as it stands; a bare domain gets each service's https subdomain.
     */
    private String serviceUrl(String servicePrefix) {
        return getDomain().contains("://") ? getDomain() : servicePrefix + getDomain();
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

/*
 * The outer objects are plain mutable fields filled in after construction, while each IceServer is
 * fixed when it is built. Defaults are a fresh IceConfig and an empty server list, so a request
 * that was never filled in still has a non-null config.
 */
package com.glia;

import androidx.annotation.Nullable;

import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * What a media (Medra) connection is opened with: the engagement's media namespace and the ICE
 * (STUN/TURN) servers that WebRTC may use.
 */
public class MedraConnectionRequest {
    @Nullable public String namespace;
    public IceConfig iceConfig = new IceConfig();

    public static class IceConfig {
        /**
         * Collections.emptyList is immutable, so servers are supplied by assigning a new list, not
         * by adding to this one.
         */
        public List<IceServer> iceServers = Collections.emptyList();

        public static class IceServer {
            private final URI url;
            @Nullable private final String username;
            @Nullable private final String password;

            public IceServer(URI url) {
                this(url, null, null);
            }

            public IceServer(URI url, @Nullable String username, @Nullable String password) {
                this.url = url;
                this.username = username;
                this.password = password;
            }

            public URI getUrl() {
                return url;
            }

            @Nullable
            public String getUsername() {
                return username;
            }

            @Nullable
            public String getPassword() {
                return password;
            }
        }
    }
}

/*
 * Non-instantiable holder with no members; the private constructor blocks creation.
 */
package com.belnovel.mobile.aggregator.connect;

public final class ConnectResources {
    private ConnectResources() {
    }
}

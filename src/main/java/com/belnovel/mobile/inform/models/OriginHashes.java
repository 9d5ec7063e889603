/*
 * Folds an origin's hash into a running value as (value + origin.hashCode()) * initValue, for
 * example (5 + 2) * 31 = 217.
 */
package com.belnovel.mobile.inform.models;

public final class OriginHashes {

    public final static int combineHash(Origin origin, int value, int initValue) {
        return (value + origin.hashCode()) * initValue;
    }
}

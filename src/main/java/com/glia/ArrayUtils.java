package com.glia;

/**
 * Written from its callers (BaseEnvironment, RegionConfigFactory): joins two string arrays,
 * the first one's items first.
 */
final class ArrayUtils {
    private ArrayUtils() {}

    static String[] concat(String[] first, String[] second) {
        String[] result = new String[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }
}

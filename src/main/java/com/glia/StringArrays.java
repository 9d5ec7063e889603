package com.glia;

/**
 * Written from its caller (EnumCustomParser): the given names followed by one more.
 */
public final class StringArrays {
    private StringArrays() {}

    public static String[] concat(String[] names, String last) {
        String[] result = new String[names.length + 1];
        System.arraycopy(names, 0, result, 0, names.length);
        result[names.length] = last;
        return result;
    }
}

/*
 * Wraps an array as a fixed-size list that is backed by that array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ArrayLists {
    public static <T> List<T> asFixedList(T[] value) {
        List<T> list = Arrays.asList(value);
        return list;
    }
}

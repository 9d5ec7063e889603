/*
 * isUuid reports whether UUID.fromString accepts the string and returns false for null.
 * fuzzyPattern builds a regex that matches the source's characters in order, with any text between
 * them.
 */
package com.glia;

import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;

public class TextPatterns {

    static public boolean isUuid(String source) {
        if (source == null) {
            return false;
        }

        try {
            UUID.fromString(source);
        } catch (IllegalArgumentException ex) {
            return false;
        }
        return true;
    }

    @NotNull
    static public String fuzzyPattern(@NotNull CharSequence source) {
        // "ab" becomes \Qa\E.*?\Qb\E, so characters such as '.' or '*' in the source stay literal;
        // empty input gives an empty pattern.
        return source.chars()
                .mapToObj(TextPatterns::charAsString)
                .map(Pattern::quote)
                .collect(Collectors.joining(".*?"));
    }

    @NotNull
    static String charAsString(int i) {
        return String.valueOf((char)i);
    }
}

/*
 * Matcher that accepts exactly one character and prints it as a Unicode escape.
 */
package app.collect.text;

public final class SingleCharMatcher extends CharMatcherBase {
    public final char character;

    public SingleCharMatcher(char character) {
        super(0);
        this.character = character;
    }

    @Override
    public final boolean zza(char character) {
        return character == this.character;
    }

    @Override
    public final String toString() {
        // Example: 'A' is 0x41, so the loop writes 1, 4, 0, 0 from slot 5 down to slot 2, giving a
        // backslash, u, and 0041.
        char[] chars = {'\\', 'u', '\0', '\0', '\0', '\0'};
        int value = this.character;
        // four hex digits, most significant first
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = "0123456789ABCDEF".charAt(value & 0xF);
            value >>= 4;
        }
        return android.support.v4.media.e_2.a("CharMatcher.is('", String.copyValueOf(chars), "')");
    }
}

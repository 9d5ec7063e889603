/*
 * Abstract zzo subclass shared by the character matchers in this package.
 */
package app.collect.text;

import com.google.android.gms.internal.common.zzo;

public abstract class CharMatcherBase extends zzo {
    public CharMatcherBase() {}

    public CharMatcherBase(int ignored) {}
}

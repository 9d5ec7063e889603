/*
 * Matcher whose toString returns the fixed description given at construction.
 */
package app.collect.text;

public abstract class DescribedMatcher extends CharMatcherBase {

    public final String description;

    public DescribedMatcher(String str) {
        super(0);
        this.description = str;
    }

    @Override
    public final String toString() {
        return description;
    }
}

/*
 * A Tag that carries one int, number, which is set at construction and read through getNumber,
 * with no range check.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class NumberListItem implements Tag {
    public static final int $stable = 0;
    private final int number;

    public NumberListItem(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }
}

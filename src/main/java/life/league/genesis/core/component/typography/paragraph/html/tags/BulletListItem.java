/*
 * A Tag implementation with no instance state, whose $stable constant is zero.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BulletListItem implements Tag {
    public static final int $stable = 0;
}

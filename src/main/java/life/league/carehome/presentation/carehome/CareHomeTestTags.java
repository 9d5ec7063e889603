/*
 * Singleton holder for the care home test tags. The private constructor leaves INSTANCE as the
 * only object, and the class defines no tag constants.
 */
package life.league.carehome.presentation.carehome;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CareHomeTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final CareHomeTestTags INSTANCE = new CareHomeTestTags();

    private CareHomeTestTags() {
    }
}

/*
 * Maps each EngagementFile to a new l_2 built from it, so it can serve anywhere a Function between
 * the two types is expected.
 */
package app.mapping;

import com.glia.androidsdk.engagement.EngagementFile;
import com.glia.l_2;

import java.util.function.Function;

public final class EngagementFileMapper implements Function<EngagementFile, l_2> {
    public EngagementFileMapper() {
    }

    @Override // java.util.function.Function
    public final l_2 apply(EngagementFile engagementFile) {
        return new l_2(engagementFile);
    }

    /**
     * The int argument is ignored, so this yields the same stateless mapper as the no-argument
     * constructor.
     */
    public EngagementFileMapper(int i) {
    }
}

/*
 * Implements ApplicationInitializer with an injectable no-argument constructor and an `init()`
 * that does no work when called.
 */
package life.league.sharedcommon.application.initializer;

import javax.inject.Inject;

import life.league.sharedcommon.application.ApplicationInitializer;

public final class DynatraceInitializer implements ApplicationInitializer {

    @Inject
    public DynatraceInitializer() {
        // dagger constructor
    }

    @Override
    public void init() {
        // no-op
    }
}

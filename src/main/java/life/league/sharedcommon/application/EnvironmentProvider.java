/*
 * Supplies the current Environment; the annotation promises a non-null result.
 */
package life.league.sharedcommon.application;

import life.league.core.model.Environment;

import org.jetbrains.annotations.NotNull;

public interface EnvironmentProvider {
    @NotNull
    Environment getEnvironment();
}

/*
 * Defines one startup step whose init must run on the main thread.
 */
package life.league.sharedcommon.application;

import androidx.annotation.MainThread;

public interface ApplicationInitializer {
    @MainThread
    void init();
}

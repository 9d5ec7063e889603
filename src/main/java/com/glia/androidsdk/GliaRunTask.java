/*
 * Runnable whose run calls Glia.resetEngagement; either constructor builds it.
 */
package com.glia.androidsdk;

public final class GliaRunTask  implements Runnable {

    public GliaRunTask() {}

    @Override
    public final void run() {
        Glia.resetEngagement();
    }

    public GliaRunTask(int i) {}
}

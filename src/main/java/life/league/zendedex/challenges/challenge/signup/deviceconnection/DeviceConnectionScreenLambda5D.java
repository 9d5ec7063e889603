/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.fourthCallback and passes its
 * result straight back, and no instance holds state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda5D implements Function0 {
    public DeviceConnectionScreenLambda5D() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.fourthCallback();
    }

    public DeviceConnectionScreenLambda5D(int i) {
    }
}

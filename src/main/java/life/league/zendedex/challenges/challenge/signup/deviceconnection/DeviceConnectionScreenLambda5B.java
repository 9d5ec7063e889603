/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.secondCallback and passes its
 * result straight back, and no instance holds state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda5B implements Function0 {
    public DeviceConnectionScreenLambda5B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$5.secondCallback();
    }

    public DeviceConnectionScreenLambda5B(int i) {
    }
}

/*
 * Wraps a static callback as a Function0. Invoke forwards to
 * ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.fifthCallback and hands back its
 * result, and instances are stateless.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceConnectionScreenLambda3E implements Function0 {
    public DeviceConnectionScreenLambda3E() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt$3.fifthCallback();
    }

    public DeviceConnectionScreenLambda3E(int i) {
    }
}

/*
 * Wraps a static callback as a Kotlin Function0. Invoke calls
 * ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt$1.secondCallback and returns
 * its result unchanged, and instances hold no state.
 */
package life.league.zendedex.challenges.challenge.signup.deviceconnection;

import kotlin.jvm.functions.Function0;

public final class DeviceDataUnavailableScreenLambda1B implements Function0 {
    public DeviceDataUnavailableScreenLambda1B() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt$1.secondCallback();
    }

    public DeviceDataUnavailableScreenLambda1B(int i) {
    }
}

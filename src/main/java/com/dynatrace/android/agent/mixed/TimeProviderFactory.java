/*
 * Builds epoch time providers that add Android's time since boot to a device start time read from
 * a DeviceStartTimeProvider. The factory always wires in the shared
 * TimeLineProvider.DEVICE_START_TIME_PROVIDER.
 */
package com.dynatrace.android.agent.mixed;

import android.os.SystemClock;

import com.dynatrace.agent.common.time.TimeProvider;
import com.dynatrace.android.agent.DeviceStartTimeProvider;
import com.dynatrace.android.agent.TimeLineProvider;

public class TimeProviderFactory {

    public TimeProvider createTimelineProvider() {
        return new DeviceTimeProvider(TimeLineProvider.DEVICE_START_TIME_PROVIDER);
    }

    public static class DeviceTimeProvider implements TimeProvider {

        public final DeviceStartTimeProvider timeLineProvider;

        public DeviceTimeProvider(DeviceStartTimeProvider timeLineProvider) {
            this.timeLineProvider = timeLineProvider;
        }

        @Override
        public long millisSinceEpoch() {
            // elapsedRealtime counts from boot, including deep sleep, and the user cannot set it,
            // so the sum moves only with that clock and the stored start value.
            return timeLineProvider.getDeviceStartTimeMillis() + SystemClock.elapsedRealtime();
        }

        @Override
        public long nanosSinceEpoch() {
            // Same sum in nanoseconds, so the start value has to be in nanoseconds for the two
            // parts to match.
            return timeLineProvider.getDeviceStartTimeNanos() + SystemClock.elapsedRealtimeNanos();
        }
    }
}

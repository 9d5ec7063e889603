/*
 * java.util.function adapter that casts its input to EngagementOptions and returns
 * QueueApi.getMediaOptions; the int constructor ignores its argument.
 */
package com.glia;

import com.glia.androidsdk.comms.EngagementOptions;

import java.util.function.Function;

public final class EngagementOptionsFunction implements Function {
  public EngagementOptionsFunction() {}

  @Override
  public final Object apply(Object obj) {
    return QueueApi.getMediaOptions((EngagementOptions) obj);
  }

  public EngagementOptionsFunction(int i) {}
}

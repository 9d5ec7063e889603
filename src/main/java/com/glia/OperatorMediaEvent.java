/*
 * Describes a media event by the constant name "operator-media-event" and its payload type
 * OperatorMediaState; both getters return fixed values.
 */
package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.comms.Media;
import com.glia.androidsdk.comms.OperatorMediaState;

public class OperatorMediaEvent implements Media.MediaEvent<OperatorMediaState> {
  @NonNull
  @Override
  public String getName() {
    return "operator-media-event";
  }

  @NonNull
  @Override
  public Class<OperatorMediaState> getType() {
    return OperatorMediaState.class;
  }
}

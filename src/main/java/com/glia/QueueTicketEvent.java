package com.glia;

import androidx.annotation.NonNull;

import com.glia.androidsdk.Glia;
import com.glia.androidsdk.queuing.QueueTicket;

public class QueueTicketEvent implements Glia.OmnicoreEvent<QueueTicket> {
  @NonNull
  @Override
  public String getName() {
    // Pairs the name "omnicore-queue-ticket" with the QueueTicket payload type.
    return "omnicore-queue-ticket";
  }

  @NonNull
  @Override
  public Class<QueueTicket> getType() {
    return QueueTicket.class;
  }
}

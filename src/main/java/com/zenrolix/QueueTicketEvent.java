package com.zenrolix;

import androidx.annotation.NonNull;

import com.zenrolix.androidsdk.Glia;
import com.zenrolix.androidsdk.queuing.QueueTicket;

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

/*
 * Incoming engagement request as the visitor sees it. It keeps the request data, hands that data's
 * id to the base class, and sends accept or decline through the base class's request service. Each
 * action runs under ActionRunner.runReportingErrors, so an exception while sending reaches the
 * same callback as a normal result.
 */
package com.glia;

import androidx.annotation.Nullable;

import com.glia.androidsdk.GliaException;
import com.glia.androidsdk.IncomingEngagementRequest;
import com.glia.androidsdk.Operator;

import java.util.function.Consumer;

public class PendingEngagementRequest extends EngagementBase implements IncomingEngagementRequest {
  private final EngagementRequestData context;

  public PendingEngagementRequest(
      EngagementRequestData context, com.glia.androidsdk.internal.engagement.EngagementApi engagementApi) {
    super(context.getId(), engagementApi);

    this.context = context;
  }

  @Override
  public void accept(@Nullable final String engagementId, final Consumer<GliaException> callback) {
    // engagementId may be null and is passed on unchanged.
    ActionRunner.runReportingErrors(() -> sendAccept(engagementId, callback), callback);
  }

  @Override
  public void decline(Consumer<GliaException> callback) {
    ActionRunner.runReportingErrors(() -> sendDecline(callback), callback);
  }

  @Override
  public Operator getOperator() {
    return context.getOperator();
  }

  private void sendAccept(String engagementId, Consumer<GliaException> callback) {
    getRequestService().acceptEngagement(getId(), engagementId, callback);
  }

  private void sendDecline(Consumer<GliaException> callback) {
    getRequestService().declineEngagement(getId(), callback);
  }
}

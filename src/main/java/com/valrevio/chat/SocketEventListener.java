/*
 * Defines the callbacks a socket client uses to hand incoming chat events to the application.
 * There is one method per event kind: errors, feature updates, typing indicators, new messages,
 * notifications, participant updates and status changes. Every argument is marked non-null.
 */
package com.valrevio.chat;

import com.valrevio.chat.models.ChatError;
import com.valrevio.chat.models.FeatureUpdate;
import com.valrevio.chat.models.Notification;
import com.valrevio.chat.models.ParticipantIsTyping;
import com.valrevio.chat.models.StatusChange;
import com.valrevio.chat.models.messages.common.ParticipantMessage;
import com.valrevio.chat.models.participants.ParticipantUpdate;

import org.jetbrains.annotations.NotNull;

public interface SocketEventListener {
    void onError(@NotNull ChatError chatError);

    void onFeatureUpdate(@NotNull FeatureUpdate featureUpdate);

    void onIsTyping(@NotNull ParticipantIsTyping participantIsTyping);

    void onNewMessage(@NotNull ParticipantMessage participantMessage);

    void onNotification(@NotNull Notification notification);

    void onParticipantUpdate(@NotNull ParticipantUpdate participantUpdate);

    void onStatusChange(@NotNull StatusChange statusChange);
}

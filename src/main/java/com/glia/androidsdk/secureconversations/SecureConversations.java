/*
 * None of the methods return a value. Each result comes through a RequestCallback typed to it: an
 * uploaded EngagementFile, the transcript as a ChatMessage array, a file's InputStream, the unread
 * count, or Void for marking messages read.
 */
package com.glia.androidsdk.secureconversations;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.glia.androidsdk.RequestCallback;
import com.glia.androidsdk.chat.ChatMessage;
import com.glia.androidsdk.chat.SendMessagePayload;
import com.glia.androidsdk.chat.VisitorMessage;
import com.glia.androidsdk.engagement.EngagementFile;

import java.io.File;
import java.io.InputStream;

/**
 * Messaging with the site outside a live engagement, for an authenticated visitor: messages are
 * left in queues and answered later.
 */
public interface SecureConversations {
    void uploadFile(@NonNull File file, @NonNull RequestCallback<EngagementFile> callback);

    void uploadFile(@NonNull Uri fileUri, @NonNull RequestCallback<EngagementFile> callback);

    void fetchChatTranscript(@NonNull RequestCallback<ChatMessage[]> callback);

    void fetchFile(@NonNull String fileId, @NonNull RequestCallback<InputStream> callback);

    void getUnreadMessageCount(@NonNull RequestCallback<Integer> callback);

    void markMessagesRead(@NonNull RequestCallback<Void> callback);

    /**
     * The message is addressed to one or more queues, given by their ids. The sent message comes
     * back as a VisitorMessage.
     */
    void send(@NonNull SendMessagePayload messagePayload, @NonNull String[] queueIds, @NonNull RequestCallback<VisitorMessage> callback);
}

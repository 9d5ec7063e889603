package com.glia

import com.glia.androidsdk.Engagement
import com.glia.androidsdk.Glia
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.internal.GliaCore
import com.glia.androidsdk.internal.VisitorSession
import com.glia.androidsdk.omnicore.OmnicoreEngagement
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.function.Consumer

class EngagementController(
    private val env: BaseEnvironment,
    private val apiDeps: GliaCore,
    queueManager: QueueManager
) {
    /**
     * Marker emitted when an engagement ends. It is compared by identity and filtered out before
     * reaching listeners.
     */
    private val sentinel = Any()
    private val eventDispatcher = EventProxy()

    /**
     * Chat messages with an earlier timestamp than this are dropped. It starts at 0, so every
     * message passes until the first CHAT_MESSAGE subscribe.
     */
    private var lastChatMessageTimeMillis: Long = 0

    init {
        // Forward Omnicore engagements
        eventDispatcher.registerObservable(
            Glia.Events.ENGAGEMENT.name,
            engagementStream()
        )

        // Forward Omnicore visitor queue events
        eventDispatcher.registerObservable(
            Glia.Events.QUEUE_TICKET.name,
            queueManager.tickets
        )

        // Forward Omnicore chat messages
        eventDispatcher.registerObservable(
            Glia.Events.CHAT_MESSAGE.name,
            createMessageStream()
        )
    }

    private fun createMessageStream(): Observable<ChatMessage> =
        Observable.merge(
            apiDeps.engagementController.observeEvent(VisitorSession.VisitorEvent.QUEUED_MESSAGE_CREATED),
            apiDeps.engagementController.observeEvent(VisitorSession.VisitorEvent.SYSTEM_MESSAGE),
            apiDeps.engagementController.observeEvent(VisitorSession.VisitorEvent.CHAT_MESSAGE)
        )
            .map { ApiClientFactory.fromJson3(it, MessageUpdate::class.java) } // Parse raw JSON into the internal ChatMessageResponse
            .filter(::acceptMessage) // Drop messages older than the latest accepted one
            .map { it.toChatMessage() } // Convert the internal message representation to a public ChatMessage

    /**
     * The check and the update run under one lock. A message is accepted when it is not older than
     * the last accepted one, and it then becomes the new floor. With floor 1000: 999 is dropped,
     * 1000 is kept, 1500 is kept and raises the floor to 1500.
     */
    @Synchronized
    private fun acceptMessage(chatMessageResponse: MessageUpdate) =
        chatMessageResponse.timestampMillis
            .takeIf {
                it >= lastChatMessageTimeMillis
            }?.also {
                lastChatMessageTimeMillis = it
            } != null

    /**
     * replay(1) is connected at construction, so engagements are tracked before anyone subscribes.
     * After an end, the replayed item is the sentinel, so a late subscriber receives no ended
     * engagement. switchMap drops the end watcher of a replaced engagement.
     */
    private fun engagementStream(): Observable<OmnicoreEngagement> =
        apiDeps.engagementModule.observeTicketUpdates() // Emits core engagements
            .filter { it.isOmnicore } // Only emit Omnicore engagements
            .map(::createEngagement) // Wrap core engagement w/ an OmnicoreEngagement
            .switchMap { engagement ->
                // Emit engagement and then tie its lifecycle
                // to the emission of a sentinel object upon engagement end
                Observable.merge(
                    Observable.just(engagement),
                    awaitEngagementEnd(engagement)
                )
            }
            .replay(1) // Replay the most recent engagement to all new subscribers
            .also { it.connect() } // Connect to the upstream right away
            .filter { it !== sentinel } // Filter out the sentinel objects emitted on engagement end
            .cast(OmnicoreEngagement::class.java)

    private fun createEngagement(it: EngagementInfo) =
        OmnicoreEngagement(it, env, apiDeps)

    fun <T : Any> subscribe(event: Glia.OmnicoreEvent<T>, listener: Consumer<T>) {
        when (event) {
            Glia.Events.CHAT_MESSAGE -> {
                // NOTE: Glia.Events.CHAT_MESSAGE requires additional logic to prevent the public API
                // emitting duplicate chat messages in the case where a subscriber requests all
                // messages <= the time of the subscribe() call. To support this pattern we store
                // the timestamp w/ latest subscription and check it during message delivery.
                synchronized(this) { lastChatMessageTimeMillis = System.currentTimeMillis() }
            }
        }
        eventDispatcher.subscribeTyped(event.name, event.type, listener)
    }

    fun <T : Any> unsubscribe(event: Glia.OmnicoreEvent<T>, listener: Consumer<T>) {
        eventDispatcher.unsubscribeConsumer(event.name, listener)
    }

    fun <T : Any> unsubscribeAll(event: Glia.OmnicoreEvent<T>) {
        eventDispatcher.unsubscribeEvent(event.name)
    }

    /**
     * Emits the sentinel once after the engagement's END event, then completes.
     */
    private fun awaitEngagementEnd(it: OmnicoreEngagement) =
        Completable.create { emitter -> it.on(Engagement.Events.END) { emitter.onComplete() } }
            .toSingleDefault<Any>(sentinel)
            .toObservable()
}

/*
 * Sets up media connections driven by medra-ready events on an event emitter, and passes call
 * setup by context id and endpoint to a VoiceCallConnector. startConnection announces readiness
 * with a random number and turns each new connection id the remote side announces into a
 * MedraConnection. It then announces again. The latest connection is kept in a shared field and
 * stopped before the next one is built. The Context is held weakly, so building a connection or
 * calling connect fails with a MedraException once the Context has been collected.
 */
package com.glia;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Random;

import org.json.JSONObject;

public class MedraConnector {
  private final VoiceCallConnector connector;
  private final WeakReference<Context> contextRef;
  private final MediaLogger logger;
  private final Observable<Boolean> stateSource;
  private MedraConnection connection;
  private final Random random = new Random();

  public MedraConnector(String medraRemoteControlAddress, Context context, Observable<Boolean> stateSource, MediaLogger logger) {
    MediaRequestService mediaRequestService = new MediaRequestService(medraRemoteControlAddress);
    connector = new VoiceCallConnector(mediaRequestService);
    this.contextRef = new WeakReference<>(context);
    this.stateSource = stateSource;
    this.logger = logger;
  }

  private Observable<MedraReadyMessage> observeReady(EventEmitter engagementEmitter) {
    return EventObservables.observeEvent(engagementEmitter, "medra-ready")
        .map(MedraConnector::parseConnectionInfo);
  }

  public Observable<MedraConnection> startConnection(EventEmitter engagementEmitter, MedraConnectionRequest request) {
    // Drawn once per startConnection call and reused for every connection and readiness message of
    // the returned Observable, including repeated subscriptions.
    int retries = random.nextInt();

    String eventPrefix = request.namespace;
    // With a namespace, events go through a PrefixedEventEmitter over the engagement emitter;
    // without one, the engagement emitter is used directly.
    final EventEmitter emitter = eventPrefix == null ? engagementEmitter :
      new PrefixedEventEmitter(engagementEmitter, eventPrefix);

    return Observable.<MedraReadyMessage>create(e -> {
      // distinct drops a ready message whose connection id was already seen on this subscription,
      // so a repeated announcement does not rebuild the connection.
      final Disposable readyDisposable = observeReady(emitter)
          .distinct(MedraReadyMessage::getConnectionId)
          .subscribe(e::onNext,
              e::onError,
              e::onComplete);
      // Disposing the returned Observable also disposes this inner event subscription.
      e.setDisposable(readyDisposable);
      // Sent only after the listener is subscribed, so a reply to it is not missed.
      emitReady(emitter, retries);
    }).map(connectionInfo -> {
      // Stops and forgets any earlier connection before building the next, so only one stays
      // active per connector.
      disposePrevious();

      ConnectionChannel channel = new ConnectionChannel(emitter, (double) retries, connectionInfo.getConnectionId(), logger);
      Context context = contextRef.get();
      if(context == null) {
        // Thrown inside map, this ends the stream through onError.
        throw new MedraException("Context can't be null", MedraException.ErrorType.INTERNAL_ERROR);
      }

      MedraConnection.ConnectionConfig config = new MedraConnection.ConnectionConfig();
      config.socket = channel;
      config.retries = retries;
      config.context = context;
      config.mediaSettings = request.iceConfig;

      return createConnection(config);
    })
        .doOnNext(medraConnection -> {
          connection = medraConnection;
          // Announces readiness again once the new connection is stored.
          emitReady(emitter, retries);
        });
  }

  public Single<CallController> connect(String contextId, String endpoint) {
    Context context = contextRef.get();
    if(context == null) {
      return Single.error(new MedraException("Context can't be null", MedraException.ErrorType.INTERNAL_ERROR));
    }

    return connector.connect(contextId, endpoint, context);
  }

  public MedraConnection createConnection(MedraConnection.ConnectionConfig config) {
    return new MedraConnection(config, stateSource, logger);
  }

  public static MedraReadyMessage parseConnectionInfo(JSONObject ci) {
    return JsonConverter.fromJson(ci, MedraReadyMessage.class);
  }

  /**
   * The number is sent as a Double inside a MedraReadyMessage converted to JSON.
   */
  private void emitReady(EventEmitter engagementEmitter, int retries) {
    MedraReadyMessage info = new MedraReadyMessage(Double.valueOf(retries));

    engagementEmitter.send("medra-ready", JsonConverter.toJsonObject(info));
  }

  private void disposePrevious() {
    if(connection != null) {
      connection.stopCommunication();
      connection = null;
    }
  }

  public enum Platform {
    @SerializedName("browser")
    BROWSER;

    @NonNull
    public String value() {
      // Gives browser, which matches the Gson name.
      return this.toString().toLowerCase();
    }
  }
}

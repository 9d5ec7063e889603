/*
 * Wraps the local outgoing media stream. A cancel signal emits a disconnected status. When the
 * call view controller is a BaseMediaProvider, its paused and resumed signals are relayed over the
 * connection channel as video-paused and video-resumed messages. All subscriptions sit in one
 * CompositeDisposable, which onDisconnected disposes after releasing the controller.
 */
package com.glia;

import com.glia.medra.internal.webrtc.BaseMediaProvider;
import org.webrtc.EglBase;
import org.webrtc.MediaStream;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.json.JSONObject;

public class OutgoingMedraStream extends MediaStreamHandler {

  private final CallViewController callViewController;
  private final MediaLogger logger;
  private final CompositeDisposable disposables;

  public OutgoingMedraStream(MediaStream mediaStream, Completable cancelSignal, CallViewController callViewController, @NonNull EglBase.Context base, ConnectionChannel connectionChannel, MediaLogger logger) {
    super(mediaStream, base);

    this.callViewController = callViewController;
    this.logger = logger;
    disposables = new CompositeDisposable();
    // Completion of the cancel signal triggers the disconnected status; errors are only logged.
    disposables.add(cancelSignal.subscribe(this::notifyDisconnected, this::logError));

    if(callViewController instanceof BaseMediaProvider) {
      disposables.add(observeSignal("paused")
          .subscribe((value) -> sendVideoPaused(connectionChannel, value),
            this::logError));

      disposables.add(observeSignal("resumed")
          .subscribe((value) -> sendVideoResumed(connectionChannel, value),
            this::logError));
    }
  }

  /**
   * The signal value is not forwarded; the message carries only its name and a null payload.
   */
  private static void sendVideoResumed(ConnectionChannel connectionChannel, String value) {
    connectionChannel.send("video-resumed", (JSONObject) null);
  }

  private static void sendVideoPaused(ConnectionChannel connectionChannel, String value) {
    connectionChannel.send("video-paused", (JSONObject) null);
  }

  private void logError(Throwable throwable) {
    logger.error("Glia:Medra:OutgoingStream", throwable.getMessage());
  }

  private void notifyDisconnected() {
    emitStatus("disconnected");
  }

  @Override
  public boolean isOnHold() {
    // Hold state is read from the controller on each call.
    return callViewController.getActivityStates();
  }

  @Override
  public void onDisconnected() {
    // Releases the controller and ends every subscription before the base handling runs, so no
    // relayed message follows the disconnect.
    callViewController.release();
    disposables.dispose();
    super.onDisconnected();
  }

  /**
   * Ties an outside subscription to this stream, so it is disposed on disconnect.
   */
  public void addDisposable(@NonNull Disposable disposable) {
    disposables.add(disposable);
  }
}

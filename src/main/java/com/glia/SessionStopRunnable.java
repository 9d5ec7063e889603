/*
 * Runnable whose every run calls PubSubClient.notifyClosed, with no input.
 */
package com.glia;

public final class SessionStopRunnable implements java.lang.Runnable {

	public SessionStopRunnable() {
	}

	@Override
	public void run() {
		PubSubClient.notifyClosed();
	}

	public SessionStopRunnable(int i) {
	}

}

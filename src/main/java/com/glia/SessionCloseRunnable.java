/*
 * Runnable whose every run calls PubSubClient.notifyOpened, taking no input.
 */
package com.glia;

public final class SessionCloseRunnable implements java.lang.Runnable {

	public SessionCloseRunnable() {
	}

	@Override
	public void run() {
		PubSubClient.notifyOpened();
	}

	public SessionCloseRunnable(int i) {
	}

}

/*
 * RxJava action whose every run calls LocaleManager.init, with no input.
 */
package com.glia;

public final class SessionStartAction implements io.reactivex.rxjava3.functions.Action {

	public SessionStartAction() {
	}

	@Override
	public void run() {
		LocaleManager.init();
	}

	public SessionStartAction(int i) {
	}

}

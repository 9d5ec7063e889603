/*
 * RxJava action whose every run calls ClientLoggerAdapter.stopLogging, taking no input.
 */
package com.glia;

public final class DataResetAction implements io.reactivex.rxjava3.functions.Action {

	public DataResetAction() {
	}

	@Override
	public void run() {
		ClientLoggerAdapter.stopLogging();
	}

	public DataResetAction(int i) {
	}

}

package com.glia;

public final class ActivityResetAction implements io.reactivex.rxjava3.functions.Action {

	public ActivityResetAction() {
	}

	@Override
	public void run() {
		// Takes no input; each run calls logDeclined.
		AnnotationsOverlayController.logDeclined();
	}

	public ActivityResetAction(int i) {
	}

}

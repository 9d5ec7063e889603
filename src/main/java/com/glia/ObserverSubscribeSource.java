/*
 * Single source whose subscribe passes each SingleObserver straight to
 * ApiResponseMapper.emitNullBodyError and does nothing else.
 */
package com.glia;

public final class ObserverSubscribeSource implements io.reactivex.rxjava3.core.SingleSource {

	public ObserverSubscribeSource() {
	}

	@Override
	public void subscribe(io.reactivex.rxjava3.core.SingleObserver in) {
		ApiResponseMapper.emitNullBodyError(in);
	}

	public ObserverSubscribeSource(int i) {
	}

}

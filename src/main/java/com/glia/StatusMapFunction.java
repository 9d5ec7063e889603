/*
 * Maps each FileScanResponse to the result of EngagementFileImpl.toScanResult; other input types
 * throw ClassCastException.
 */
package com.glia;

public final class StatusMapFunction implements io.reactivex.rxjava3.functions.Function {

	public StatusMapFunction() {
	}

	@Override
	public java.lang.Object apply(java.lang.Object in) {
		return EngagementFileImpl.toScanResult((com.glia.FileScanResponse) in);
	}

	public StatusMapFunction(int i) {
	}

}

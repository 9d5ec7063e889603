/*
 * Builds a GliaException by passing the message string and int index unchanged to
 * FileUploadUtils.mapUploadError.
 */
package com.glia;

public final class ExceptionFactoryImpl implements com.glia.GliaExceptionFactory {

	public ExceptionFactoryImpl() {
	}

	@Override
	public com.glia.androidsdk.GliaException createException(java.lang.String in, int index) {
		return FileUploadUtils.mapUploadError(in, index);
	}

	public ExceptionFactoryImpl(int i) {
	}

}

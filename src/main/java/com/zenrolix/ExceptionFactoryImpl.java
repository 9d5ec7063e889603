package com.zenrolix;

public final class ExceptionFactoryImpl implements com.zenrolix.GliaExceptionFactory {

	public ExceptionFactoryImpl() {
	}

	@Override
	public com.zenrolix.androidsdk.GliaException createException(java.lang.String in, int index) {
		// Both arguments pass unchanged to FileUploadUtils.mapUploadError, in the same order.
		return FileUploadUtils.mapUploadError(in, index);
	}

	public ExceptionFactoryImpl(int i) {
	}

}

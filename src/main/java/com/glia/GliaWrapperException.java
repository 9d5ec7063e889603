package com.glia;

import com.glia.androidsdk.GliaException;

/**
 * Carries a {@link GliaException} through code that must throw another type;
 * {@link GliaException#from(Throwable)} hands back the attached exception.
 */
public class GliaWrapperException extends RuntimeException {
    public final GliaException gliaException;

    public GliaWrapperException(GliaException gliaException) {
        super(gliaException);
        this.gliaException = gliaException;
    }
}

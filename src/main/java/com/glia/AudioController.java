package com.glia;

/**
 * Carries a call's mute changes to where they are applied (the voice connector sends them to the
 * server for the call's conference).
 */
public interface AudioController {
    void mute(boolean muted);
}

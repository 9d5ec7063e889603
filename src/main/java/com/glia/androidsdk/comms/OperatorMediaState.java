package com.glia.androidsdk.comms;

/**
 * Written from its callers (OperatorMediaEvent, Media.Events.OPERATOR_STATE_UPDATE): the operator's
 * media state an engagement reports; its callers read no members of it.
 */
public interface OperatorMediaState {
}

package com.glia.androidsdk.comms;

/**
 * Written from its callers (VisitorMediaEvent, Media.Events.VISITOR_STATE_UPDATE): the visitor's
 * media state an engagement reports; its callers read no members of it.
 */
public interface VisitorMediaState {
}

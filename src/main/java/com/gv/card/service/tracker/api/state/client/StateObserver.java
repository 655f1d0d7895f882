/*
 * Called by the tracker with an event when a unit the observer watches has a pushed key.
 */
package com.gv.card.service.tracker.api.state.client;

import com.gv.card.service.tracker.api.state.StateChangeEvent;

public interface StateObserver {

    void updated(StateChangeEvent event);
}

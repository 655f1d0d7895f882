/*
 * Keeps one shared map of key values and hands each observer its own StateHandler bound to that
 * observer. Ownership claims and interests are recorded per observer. A set writes only keys that
 * are unowned or owned by the sender. It then notifies each interested observer whose unit
 * contains a pushed key, passing the current values of all that unit's keys.
 */
package com.gv.card.service.tracker;

import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class StateTracker {

    private final Map<String, Object> values = new HashMap<String, Object>();

    private final Map<String, StateObserver> owners = new HashMap<String, StateObserver>();

    private final Map<UnitOfWork, StateObserver> interests = new HashMap<UnitOfWork, StateObserver>();

    public StateHandler handlerFor(StateObserver observer) {
        return new StateHandler() {
            @Override
            public void requestOwnership(Set<UnitOfWork> units, PushStrategyType pushStrategy) {
                // The first observer to claim a key keeps it; later claims by anyone else are
                // ignored.
                for (UnitOfWork unit : units)
                    for (String key : unit.getKeys())
                        owners.putIfAbsent(key, observer);
            }

            @Override
            public void addInterests(Set<UnitOfWork> units) {
                for (UnitOfWork unit : units)
                    interests.put(unit, observer);
            }

            @Override
            public void set(RuntimeMessage message) {
                StateTracker.this.set(observer, message);
            }
        };
    }

    public Object get(String key) {
        return values.get(key);
    }

    private void set(StateObserver observer, RuntimeMessage message) {
        Set<String> pushed = new HashSet<String>();

        message.getAllParameters().forEach((key, value) -> {
            // A key owned by another observer is dropped silently; unowned keys are accepted from
            // any sender.
            if (owners.getOrDefault(key, observer) == observer) {
                Object old = values.put(key, value);
                // An owned key counts as pushed even when unchanged, while an unowned key pushes
                // only on a real change. deepEquals compares arrays by content, so sending {true}
                // after {true} pushes nothing, and neither does null after an absent key.
                if (owners.containsKey(key) || !Objects.deepEquals(old, value))
                    pushed.add(key);
            }
        });

        // HashMap order, so the order in which observers are notified is not defined; a unit with
        // no keys is never notified.
        interests.forEach((unit, interested) -> {
            if (!Collections.disjoint(unit.getKeys(), pushed)) {
                RuntimeMessage state = new RuntimeMessage();
                for (String key : unit.getKeys())
                    state.addParameter(key, values.get(key));
                interested.updated(new StateChangeEvent(unit.getId(), state));
            }
        });
    }
}

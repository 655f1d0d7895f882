/*
 * Holds named parameters in insertion order; StateTracker.set walks them one by one, and
 * getAllParameters hands out the live map itself.
 */
package com.gv.card.service.commons.message;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RuntimeMessage {

    private final Map<String, Object> parameters = new LinkedHashMap<String, Object>();

    public void addParameter(String name, Object value) {
        parameters.put(name, value);
    }

    public Map<String, Object> getAllParameters() {
        return parameters;
    }

    public int getIntParameter(String name) {
        // Casts without a check: a missing name unboxes null and throws, and a non-Integer value
        // throws ClassCastException.
        return (Integer) parameters.get(name);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getArrayParameterAsList(String name) {
        // The erased cast needs an object array such as Boolean[]; a primitive array like
        // boolean[] fails with ClassCastException.
        return Arrays.asList((T[]) parameters.get(name));
    }
}

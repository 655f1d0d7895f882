/*
 * Wraps a state key name; info() derives a companion name by appending "_info", which
 * KeyUtils.getKeyFromInfo strips off again.
 */
package com.gv.card.service.commons.key;

public class Key {

    private final String name;

    public Key(String name) {
        this.name = name;
    }

    public String name() {
        return name;
    }

    public String info() {
        return name + "_info";
    }
}

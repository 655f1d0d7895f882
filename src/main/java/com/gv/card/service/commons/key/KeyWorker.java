/*
 * Builds keys as filter name, index, a dot and token name: filter "In", index "2" and token "Gain"
 * give "In2.Gain". The private constructor leaves filter() as the only way to get one.
 */
package com.gv.card.service.commons.key;

public class KeyWorker {

    private final String prefix;

    private KeyWorker(String prefix) {
        this.prefix = prefix;
    }

    public static KeyWorker filter(Filter filter, String index) {
        return new KeyWorker(filter.filterName() + index + ".");
    }

    public Key token(Token token) {
        return new Key(prefix + token.tokenName());
    }
}

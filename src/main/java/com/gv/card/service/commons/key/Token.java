/*
 * Supplies the name KeyWorker.token appends to its prefix, and declares a name check.
 */
package com.gv.card.service.commons.key;

public interface Token {

    String tokenName();

    boolean equalsName(String name);
}

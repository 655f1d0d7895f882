/*
 * Supplies the name that KeyWorker.filter puts at the front of each key prefix.
 */
package com.gv.card.service.commons.key;

public interface Filter {

    String filterName();
}

/*
 * Supplies the single token that names the per-group enable status within each audio group key.
 */
package com.gv.card.service.features.audiogroupstatus.common;

import com.gv.card.service.commons.key.Token;

public enum AudioGroupStatusTokens implements Token {
    GROUP_ENABLE_STATUS("GroupEnableStatus");

    private String token;

    private AudioGroupStatusTokens(String token) {
        this.token = token;
    }

    @Override
    public String tokenName() {
        return token;
    }

    @Override
    public boolean equalsName(String name) {
        // The match is exact and case-sensitive; a null name returns false.
        return token.equals(name);
    }
}

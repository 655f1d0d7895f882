/*
 * Builds one status key per audio group, each made from the shared filter with the group's number
 * and the enable-status token.
 */
package com.gv.card.service.features.audiogroupstatus.common;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyWorker;

public class AudioGroupStatusConstants {

    public static final int NUMBER_OF_GROUPS = 4;

    public static final Key[] AUDIO_GROUP_STATUS = new Key[NUMBER_OF_GROUPS];

    static {
        for (int i = 0; i < NUMBER_OF_GROUPS; i++) {
            // Group numbers start at 1, so index 0 gets "1" and index 3 gets "4".
            AUDIO_GROUP_STATUS[i] = KeyWorker
                    .filter(AudioGroupStatusFilters.GROUP_AUDIO_DISEMBEDDER, Integer.toString(i + 1))
                    .token(AudioGroupStatusTokens.GROUP_ENABLE_STATUS);
        }
    }
}

/*
 * Supplies the single filter used to build the audio group keys; its name always carries a fixed
 * prefix.
 */
package com.gv.card.service.features.audiogroupstatus.common;

import com.gv.card.service.commons.key.Filter;

public enum AudioGroupStatusFilters implements Filter {
    GROUP_AUDIO_DISEMBEDDER("GroupAudioDisembedder");

    public static final String PREFIX = "AudioGroupStatusFeature-";

    private String filter;

    private AudioGroupStatusFilters(String filter) {
        this.filter = filter;
    }

    @Override
    public String filterName() {
        // For example, `GROUP_AUDIO_DISEMBEDDER` yields
        // "AudioGroupStatusFeature-GroupAudioDisembedder".
        return PREFIX + filter;
    }
}

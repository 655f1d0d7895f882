/*
 * Runs the audio group status feature against standard input. It wires the feature to a fresh
 * StateTracker, gives it one presence alarm key per AUDIO_GROUP_STATUS entry, and calls init
 * before any input is read. Each line becomes a Boolean array that is sent as the GroupStatus
 * parameter through the handler of an observer that ignores events. It then prints the tracker
 * value of every group key and its alarm key.
 */
package com.gv.card.service;

import static com.gv.card.service.features.audiogroupstatus.common.AudioGroupStatusConstants.AUDIO_GROUP_STATUS;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.audiogroupstatus.AudioGroupStatusFeature;
import com.gv.card.service.tracker.StateTracker;
import com.gv.card.service.tracker.api.state.client.StateHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.StringJoiner;

// Standard input stands in for the disembedder hardware.
public class CardService {

    public static void main(String[] args) {
        StateTracker tracker = new StateTracker();
        StateHandler disembedder = tracker.handlerFor(event -> { });
        Key groupStatus = new Key("GroupStatus");
        List<Key> alarmKeys = new ArrayList<Key>();
        for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++)
            alarmKeys.add(new Key("AudioGroupPresenceAlarm" + (i + 1)));

        AudioGroupStatusFeature feature = new AudioGroupStatusFeature(tracker::handlerFor, groupStatus);
        feature.setAudioGroupPresenceAlarmKeys(alarmKeys);
        feature.init();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            // Boolean.valueOf gives true only for "true" in any case, so every other token becomes
            // false. trim stops a leading space from adding an empty first token, and a blank line
            // still yields one false entry.
            Boolean[] statuses = Arrays.stream(in.nextLine().trim().split("\\s+")).map(Boolean::valueOf)
                    .toArray(Boolean[]::new);

            RuntimeMessage message = new RuntimeMessage();
            message.addParameter(groupStatus.name(), statuses);
            disembedder.set(message);

            StringJoiner line = new StringJoiner(" ");
            for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++)
                line.add(tracker.get(AUDIO_GROUP_STATUS[i].name()) + " " + tracker.get(alarmKeys.get(i).name()));
            System.out.println(line);
        }
    }
}

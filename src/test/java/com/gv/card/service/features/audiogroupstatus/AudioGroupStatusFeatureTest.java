/*
 * Drives AudioGroupStatusFeature through a real StateTracker with two alarm keys. Values are
 * written as a separate observer, and results are read straight from the tracker. Another check
 * builds the panel UI on an MTGenericPanel host. JUnit creates a new instance per test, so each
 * test runs with a fresh tracker and a freshly initialised feature.
 */
package com.gv.card.service.features.audiogroupstatus;

import static com.gv.card.service.alarm.api.ServiceAlarmStatus.CRITICAL;
import static com.gv.card.service.alarm.api.ServiceAlarmStatus.NORMAL;
import static com.gv.card.service.features.audiogroupstatus.common.AudioGroupStatusConstants.AUDIO_GROUP_STATUS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.audiogroupstatus.ui.AudioGroupStatusUI;
import com.gv.card.service.tracker.StateTracker;
import com.miranda.icontrol.beans.MTAESDetected;
import com.miranda.icontrol.panel.MTGenericPanel;
import com.miranda.icontrol.service.MTParameter;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;

public class AudioGroupStatusFeatureTest {

    private final StateTracker tracker = new StateTracker();

    private final Key groupStatus = new Key("GroupStatus");

    /**
     * Only two alarm keys, so the expected arrays hold four group values followed by two alarms.
     */
    private final List<Key> alarmKeys = Arrays.asList(new Key("Alarm1"), new Key("Alarm2"));

    @Before
    public void initFeature() {
        AudioGroupStatusFeature feature = new AudioGroupStatusFeature(tracker::handlerFor, groupStatus);
        feature.setAudioGroupPresenceAlarmKeys(alarmKeys);
        feature.init();
    }

    private void set(String key, Object value) {
        RuntimeMessage message = new RuntimeMessage();
        message.addParameter(key, value);
        // Each call uses a handler for a new observer that owns nothing, so it can write only keys
        // the feature has not claimed.
        tracker.handlerFor(event -> { }).set(message);
    }

    /**
     * Group values in AUDIO_GROUP_STATUS order, then alarm values; keys never stored read as null.
     */
    private Object[] valuesAndAlarms() {
        return Stream.concat(Arrays.stream(AUDIO_GROUP_STATUS), alarmKeys.stream()).map(key -> tracker.get(key.name()))
                .toArray();
    }

    @Test
    public void initPublishesEachGroupInfoAndValue() {
        for (Key key : AUDIO_GROUP_STATUS) {
            // Expects init to store an MTParameter under each group's info key, with "Ok" as the
            // status at index 1, and the value 0 under the group key.
            assertEquals("Ok", ((MTParameter) tracker.get(key.info())).statusInfo.status[1].name);
            assertEquals(0, tracker.get(key.name()));
        }
    }

    @Test
    public void groupStatusSetsEachValueAndAlarm() {
        set(groupStatus.name(), new Boolean[] { true, false, true, true });
        // Each true is expected as 1 and each false as 0. The two alarms follow the first two
        // groups: 1 gives NORMAL and 0 gives CRITICAL.
        assertArrayEquals(new Object[] { 1, 0, 1, 1, NORMAL, CRITICAL }, valuesAndAlarms());

        set(groupStatus.name(), new Boolean[] { false, true, true, false });
        // Sending a second array checks that values and both alarms flip back rather than keep
        // their first state.
        assertArrayEquals(new Object[] { 0, 1, 1, 0, CRITICAL, NORMAL }, valuesAndAlarms());
    }

    @Test
    public void anotherObserverLeavesOwnedKeysAsTheyAre() {
        set(AUDIO_GROUP_STATUS[0].name(), 1);
        set(alarmKeys.get(0).name(), NORMAL);

        // The feature's group key keeps its init value 0, and its alarm key, which nothing has
        // set, stays null.
        assertEquals(0, tracker.get(AUDIO_GROUP_STATUS[0].name()));
        assertNull(tracker.get(alarmKeys.get(0).name()));
    }

    @Test
    public void panelHandsOnAndShowsABoxForEachGroupStatus() {
        MTGenericPanel owner = new MTGenericPanel();
        // The UI is expected to hold the MTAESDetected box as its first child.
        MTAESDetected detected = (MTAESDetected) new AudioGroupStatusUI(owner, "Audio groups").getComponent(0);

        // The host's list should hold exactly that box.
        assertEquals(Arrays.asList(detected), owner.getComponentsList());
        // The box keeps its entries in insertion order, so their keys must match the group key
        // names in AUDIO_GROUP_STATUS order.
        assertArrayEquals(Arrays.stream(AUDIO_GROUP_STATUS).map(Key::name).toArray(),
                detected.getBeans().keySet().toArray());
    }
}

/*
 * Publishes one enable status per audio group, derived from a single boolean-array parameter, and
 * optionally one alarm value per group. `init` publishes each group's two-state definition
 * (Disable/Ok) with a starting value of 0, requests ownership of it, and then subscribes to one
 * unit of work. That unit holds the per-group values plus the array key. When that unit changes,
 * `updated` drops re-entrant calls for the same event id and hands off to `updateGroupStatus`.
 * That method sends all status and alarm changes in a single `set`. Alarm ownership is requested
 * only if the alarm keys were given through the setter before `init`.
 */
package com.gv.card.service.features.audiogroupstatus;

import static com.gv.card.service.features.audiogroupstatus.common.AudioGroupStatusConstants.AUDIO_GROUP_STATUS;

import com.gv.card.service.alarm.api.ServiceAlarmStatus;
import com.gv.card.service.commons.key.Key;
import com.gv.card.service.commons.key.KeyUtils;
import com.gv.card.service.commons.message.RuntimeMessage;
import com.gv.card.service.features.common.AbstractFeature;
import com.gv.card.service.tracker.api.state.StateChangeEvent;
import com.gv.card.service.tracker.api.state.UnitOfWork;
import com.gv.card.service.tracker.api.state.client.StateHandler;
import com.gv.card.service.tracker.api.state.client.StateObserver;
import com.miranda.icontrol.service.MTParameter;
import com.miranda.icontrol.service.MTStatus;
import com.miranda.icontrol.service.MTStatusInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class AudioGroupStatusFeature extends AbstractFeature {

    private static final String AUDIO_GROUP_STATUS_UNIT_OF_WORK = "AudioGroupStatusUnitOfWork";

    /**
     * Per event id, true while that id is being handled, so a nested `updated` call for the same
     * id is ignored instead of recursing.
     */
    private final Map<String, Boolean> isSetting = new HashMap<String, Boolean>();

    private final Key groupStatusKey;

    /**
     * Null means no alarm ownership is requested and no alarm values are written; entry i pairs
     * with group i.
     */
    private List<Key> audioGroupPresenceAlarmKeys;

    public AudioGroupStatusFeature(Function<StateObserver, StateHandler> stateHandler, Key groupStatusKey) {
        super(stateHandler);

        this.groupStatusKey = groupStatusKey;
    }

    @Override
    public String getInfo() {
        return "AudioGroupStatusFeature";
    }

    @Override
    public void init() {
        addAlarmOwnerships();
        Set<UnitOfWork> interests = new HashSet<UnitOfWork>();

        for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++) {
            // Each group gets its own message, so each set carries one group's definition and
            // initial value.
            RuntimeMessage message = new RuntimeMessage();

            MTStatusInfo statusInfo = new MTStatusInfo();
            // Values 0 and 1 are the same integers that `updateGroupStatus` writes, so a false
            // flag shows Disable and a true flag shows Ok.
            MTStatus[] statuses = {
                    new MTStatus("Disable", "Disable", "Disable", 0),
                    new MTStatus("Ok", "Ok", "Ok", 1)
                    };
            statusInfo.status = statuses;

            message.addParameter(AUDIO_GROUP_STATUS[i].info(),
                    new MTParameter(statusInfo, 23, true, 1));

            // At this point the message holds only the info parameter, so both ownership units
            // list just that one id; the value is added afterwards.
            getStateHandler().requestOwnership(
                    Collections.singleton(new UnitOfWork("ownedInfos"
                            + AUDIO_GROUP_STATUS[i].name(),
                            new ArrayList<>(message.getAllParameters().keySet()))),
                    StateHandler.PushStrategyType.FORCE_SET);

            getStateHandler().requestOwnership(
                    Collections.singleton(new UnitOfWork("ownedValues"
                            + AUDIO_GROUP_STATUS[i].name(),
                            message.getAllParameters().keySet().stream().map(paramInfo -> KeyUtils.getKeyFromInfo(paramInfo))
                                    .collect(Collectors.toList()))),
                    StateHandler.PushStrategyType.FORCE_SET);

            // The initial value is 0, so every group starts as Disable until the first array
            // update arrives.
            message.addParameter(AUDIO_GROUP_STATUS[i].name(), 0);

            getStateHandler().set(message);
        }

        List<String> groupStatusInterestList = new ArrayList<String>();
        for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++) {
            groupStatusInterestList.add(AUDIO_GROUP_STATUS[i].name());
        }
        
        // The group values are in the interest so the state holds their current ints for
        // comparison; the array key is included so that changes to it trigger updates.
        groupStatusInterestList.add(groupStatusKey.name());
        
        interests.add(new UnitOfWork(
                AUDIO_GROUP_STATUS_UNIT_OF_WORK,
                groupStatusInterestList));

        getStateHandler().addInterests(interests);
    }

    private void addAlarmOwnerships() {
        if (audioGroupPresenceAlarmKeys == null) {
            return;
        }

        for (int i = 0; i < audioGroupPresenceAlarmKeys.size(); i++) {
            // Each alarm key gets its own ownership unit, numbered by its index in the list.
            getStateHandler().requestOwnership(
                    Collections.singleton(new UnitOfWork("audio group presence Alarm Value" + i,
                            Collections.singletonList(audioGroupPresenceAlarmKeys.get(i).name()))),
                    StateHandler.PushStrategyType.FORCE_SET);
        }
    }

    public void setAudioGroupPresenceAlarmKeys(List<Key> audioGroupPresenceAlarmKeys) {
        this.audioGroupPresenceAlarmKeys = audioGroupPresenceAlarmKeys;
    }

    @Override
    public void updated(StateChangeEvent workEvent) {
        // The superclass is notified first for every event, including ones this class then
        // ignores.
        super.updated(workEvent);
        String id = workEvent.getId();

        // Ignore updates re-entering while this unit of work is being handled
        if (isSetting.getOrDefault(id, false)) {
            return;
        }

        isSetting.put(id, true);

        if (AUDIO_GROUP_STATUS_UNIT_OF_WORK.equals(id)) {
            updateGroupStatus(workEvent.getState(), new RuntimeMessage());
        }

        isSetting.remove(id);
    }

    private void updateGroupStatus(RuntimeMessage state, RuntimeMessage message) {
        // The list must have at least `NUMBER_OF_GROUPS` entries, or `get(i)` throws; a null entry
        // would fail when unboxed.
        List<Boolean> allGroupsStatuses = state.getArrayParameterAsList(groupStatusKey.name());

        for (int i = 0; i < AUDIO_GROUP_STATUS.length; i++) {

            // For example, [true, false, true, true] gives statuses 1, 0, 1, 1.
            int status = allGroupsStatuses.get(i) ? 1 : 0;
            String paramId = AUDIO_GROUP_STATUS[i].name();

            // A status is only written when it differs from the current state; alarm values, by
            // contrast, are written on every update.
            if (status != state.getIntParameter(paramId)) {
                message.addParameter(paramId, status);
            }

            // Alarm keys beyond the group count are never written here, and a shorter alarm list
            // simply leaves the later groups without an alarm.
            if (audioGroupPresenceAlarmKeys != null && audioGroupPresenceAlarmKeys.size() > i) {
                message.addParameter(audioGroupPresenceAlarmKeys.get(i).name(),
                        allGroupsStatuses.get(i) ? ServiceAlarmStatus.NORMAL : ServiceAlarmStatus.CRITICAL);
            }
        }

        // Everything goes in one set; the message can hold only alarm values, or nothing when
        // alarms are off and no status changed.
        getStateHandler().set(message);
    }
}

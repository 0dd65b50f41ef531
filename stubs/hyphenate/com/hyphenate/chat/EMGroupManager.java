// Stand-in for the Easemob (Hyphenate) IM SDK (io.hyphenate:hyphenate-chat; not served by any registry here).
// No IM server: the groups are those made with createGroup in this process, and those the data folder
// holds for the logged-in user (EMServerData).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMGroupManager {
    private final Map<String, EMGroup> groups = Collections.synchronizedMap(new LinkedHashMap<>());
    private long nextId = 100000000000000L;

    EMGroupManager() {
    }

    public synchronized EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) {
        EMGroup group = new EMGroup(String.valueOf(nextId++));
        group.setGroupName(groupName);
        group.setDescription(desc);
        group.setOwner(EMClient.getInstance().getCurrentUser());
        groups.put(group.getGroupId(), group);
        return group;
    }

    public void loadAllGroups() {
    }

    public List<EMGroup> getAllGroups() {
        synchronized (groups) {
            return new ArrayList<>(groups.values());
        }
    }

    public EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callBack) {
        EMGroup group = groups.get(groupId);
        if (group != null) {
            callBack.onSuccess(group);
        } else {
            callBack.onError(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        }
    }

    void put(EMGroup group) {
        groups.put(group.getGroupId(), group);
    }

    void clear() {
        groups.clear();
    }
}

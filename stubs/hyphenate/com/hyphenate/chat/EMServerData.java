// Stand-in for the Easemob (Hyphenate) IM server's side of the SDK: what the server holds for a user
// (groups, conversation history, messages still to arrive), read from a data folder: the system property
// "hyphenate.data" names it (the host's start command sets it to <data folder>/im); without it nothing
// is held. One file a user, <IM user name>.json; see stubs/backend/README.md ("IM stand-in").
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class EMServerData {
    private EMServerData() {
    }

    /** At login: the user's groups and history go into the managers; "incoming" arrive later, each after its afterMillis of app time. */
    static void loadFor(String user) {
        String dir = System.getProperty("hyphenate.data");
        if (dir == null) return;
        File file = new File(dir, user + ".json");
        System.out.println("IM stand-in: login " + user + (file.isFile() ? ", held in " + file : ", nothing held"));
        if (!file.isFile()) return;
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray groups = data.optJSONArray("groups");
            for (int i = 0; groups != null && i < groups.length(); i++) {
                JSONObject g = groups.getJSONObject(i);
                EMGroup group = new EMGroup(g.getString("groupId"));
                group.setGroupName(g.optString("groupName"));
                Object desc = g.opt("description");
                group.setDescription(desc == null ? "" : desc.toString());
                group.setOwner(g.optString("owner"));
                EMClient.getInstance().groupManager().put(group);
            }
            JSONArray history = data.optJSONArray("messages");
            List<EMMessage> held = new ArrayList<>();
            for (int i = 0; history != null && i < history.length(); i++) {
                held.add(message(history.getJSONObject(i), user));
            }
            EMClient.getInstance().chatManager().importMessages(held);
            JSONArray incoming = data.optJSONArray("incoming");
            for (int i = 0; incoming != null && i < incoming.length(); i++) {
                JSONObject m = incoming.getJSONObject(i);
                long after = m.optLong("afterMillis", 2000);
                // on the main looper's clock (the app's time), as the app's own delayed work
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {
                        if (!user.equals(EMClient.getInstance().getCurrentUser())) return;
                        EMMessage message = message(m, user);
                        message.setMsgTime(System.currentTimeMillis());
                        EMClient.getInstance().chatManager().onMessagesArrived(Collections.singletonList(message));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, after);
            }
        } catch (Exception e) {
            System.err.println("IM stand-in: " + file + ": " + e);
        }
    }

    /** {group, from, type TXT (text) | CUSTOM (event, params), time, unread, attributes}. */
    private static EMMessage message(JSONObject m, String user) throws Exception {
        EMMessage.Type type = EMMessage.Type.valueOf(m.optString("type", "TXT"));
        String from = m.optString("from");
        EMMessage message = user.equals(from) ? EMMessage.createSendMessage(type) : EMMessage.createReceiveMessage(type);
        message.setFrom(from);
        message.setTo(m.getString("group"));
        message.setChatType(EMMessage.ChatType.GroupChat);
        message.setMsgTime(m.optLong("time", System.currentTimeMillis()));
        message.setUnread(!user.equals(from) && m.optBoolean("unread", true));
        if (type == EMMessage.Type.CUSTOM) {
            EMCustomMessageBody body = new EMCustomMessageBody(m.optString("event"));
            Map<String, String> params = new HashMap<>();
            JSONObject p = m.optJSONObject("params");
            for (Iterator<String> keys = p == null ? Collections.emptyIterator() : p.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, p.getString(key));
            }
            body.setParams(params);
            message.addBody(body);
        } else {
            message.addBody(new EMTextMessageBody(m.optString("text")));
        }
        JSONObject attributes = m.optJSONObject("attributes");
        for (Iterator<String> keys = attributes == null ? Collections.emptyIterator() : attributes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            message.setAttribute(key, attributes.getString(key));
        }
        return message;
    }
}

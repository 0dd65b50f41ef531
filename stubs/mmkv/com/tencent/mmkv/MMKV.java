// Stand-in for Tencent MMKV (com.tencent:mmkv): the served AAR carries only Android (bionic) native
// libraries, which cannot load on the JVM host. Same calls, kept as a map that is written to a file
// under the root folder given to initialize(), so values survive a restart like MMKV's own files.
package com.tencent.mmkv;

import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final HashMap<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    public static String initialize(String root) {
        rootDir = root;
        new File(root).mkdirs();
        return root;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null || !defaultInstance.file.getParent().equals(rootDir)) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    @SuppressWarnings("unchecked")
    private void load() {
        if (!file.exists()) {
            return;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            values.putAll((Map<String, Object>) in.readObject());
        } catch (Exception ignored) {
            // an unreadable file reads as empty, as a fresh MMKV would
        }
    }

    private synchronized boolean save() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private synchronized MMKV put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return this;
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    /**
     * Returns a copy of every stored entry here, whereas MMKV's own getAll throws
     * UnsupportedOperationException and points callers to allKeys, because MMKV keeps no value
     * types.
     */
    @Override public Map<String, ?> getAll() { synchronized (this) { return new HashMap<>(values); } }

    @Override public String getString(String key, String defValue) {
        Object v = get(key);
        return v instanceof String ? (String) v : defValue;
    }

    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) {
        Object v = get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : defValues;
    }

    @Override public int getInt(String key, int defValue) {
        Object v = get(key);
        return v instanceof Integer ? (Integer) v : defValue;
    }

    @Override public long getLong(String key, long defValue) {
        Object v = get(key);
        return v instanceof Long ? (Long) v : defValue;
    }

    @Override public float getFloat(String key, float defValue) {
        Object v = get(key);
        return v instanceof Float ? (Float) v : defValue;
    }

    @Override public boolean getBoolean(String key, boolean defValue) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : defValue;
    }

    @Override public synchronized boolean contains(String key) { return values.containsKey(key); }

    @Override public Editor edit() { return this; }

    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("Not implement in MMKV");
    }

    @Override public Editor putString(String key, String value) { return put(key, value); }

    @Override public Editor putStringSet(String key, Set<String> values) {
        return put(key, values == null ? null : new HashSet<>(values));
    }

    @Override public Editor putInt(String key, int value) { return put(key, value); }

    @Override public Editor putLong(String key, long value) { return put(key, value); }

    @Override public Editor putFloat(String key, float value) { return put(key, value); }

    @Override public Editor putBoolean(String key, boolean value) { return put(key, value); }

    @Override public Editor remove(String key) { return put(key, null); }

    public void removeValueForKey(String key) { put(key, null); }

    public synchronized String[] allKeys() { return values.keySet().toArray(new String[0]); }

    @Override public synchronized Editor clear() {
        values.clear();
        save();
        return this;
    }

    @Override public boolean commit() { return save(); }

    @Override public void apply() { save(); }
}

/*
 * Holds network-layer state in one lazily created shared instance and reads the common preference
 * table through it. Server time is the local clock plus an offset that is loaded once from that
 * table and then kept in memory.
 */
package com.elvilia.tutor.common.network.storage;

import androidx.annotation.NonNull;

import java.util.LinkedList;

import unnamed.NetworkDatabase;
import unnamed.PrefTable;
import unnamed.PreferenceReader;

/**
 * 存储网络层的东西，封装偏好表的读取
 */

public class NetworkStore extends PreferenceReader {
    public static NetworkStore instance;
    // 最多保留 10 个，超出时移除最早的
    public final LinkedList<Long> recentIds = new LinkedList<Long>() {
        @Override
        public boolean add(Long object) {
            if (size() >= 10) {
                removeFirst();
            }
            return super.add(object);
        }
    };
    public String tag = "";
    public Long timeDelta;
    // From the x-epoch-nginx-host response header.
    public String nginxHost = "";

    public static NetworkStore getInstance() {

        if (instance == null) {
            synchronized (NetworkStore.class) {

                // Checked again under the lock so that two threads which both saw null do not each
                // construct a store.
                if (instance == null) {

                    instance = new NetworkStore();
                }
            }
        }
        return instance;
    }

    @NonNull
    public final PrefTable getCommonPref() {

        if (NetworkDatabase.instance == null) {
            synchronized (NetworkDatabase.class) {
                if (NetworkDatabase.instance == null) {
                    NetworkDatabase.instance = new NetworkDatabase();
                }
            }
        }
        return (PrefTable) NetworkDatabase.instance.getTable("table_pref_common", PrefTable.class);
    }

    /**
     * 时间矫正
     */
    public long getServerTime() {

        // For example, with a stored delta of 1500 this returns the local clock plus 1.5 seconds.
        return System.currentTimeMillis() + getTimeDelta();
    }

    public long getTimeDelta() {

        // Read from the preference only once. A later write to time.delta is not seen while this
        // field holds a value.
        if (timeDelta == null) {
            timeDelta = getCommonPref().readLong("time.delta", 0L);
        }
        return timeDelta;
    }

}

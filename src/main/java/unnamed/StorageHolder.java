/*
 * A lazily created singleton with no state: each getPrefTable call asks NetworkStore for its
 * common pref table, so the result is whatever NetworkStore holds at that moment.
 */
package unnamed;

import com.elvilia.tutor.common.network.storage.NetworkStore;

/**
 * Holds the pref table of the signed-in session ("login.user", "user.profile", "login.fill.info").
 * The code declares one pref table, table_pref_common, so the session is kept there.
 */
public class StorageHolder {
    private static volatile StorageHolder instance;

    public static StorageHolder getInstance() {
        if (instance == null) {
            synchronized (StorageHolder.class) {
                if (instance == null) {
                    instance = new StorageHolder();
                }
            }
        }
        return instance;
    }

    public PrefTable getPrefTable() {
        return NetworkStore.getInstance().getCommonPref();
    }
}

/*
 * Keeps the current profile and user, loading each lazily from the shared preference table the
 * first time it is asked for, and writes profile changes back. The profile is cached in this
 * object under the user.profile key. The user is read from login.user and cached on the
 * EpochAccount singleton, whose lock guards that load.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.elvilia.tutor.account.EpochAccount;
import com.elvilia.tutor.common.network.storage.NetworkStore;
import com.elvilia.tutor.commondata.account.Profile;
import com.elvilia.tutor.commondata.account.User;

public class UserSessionManager {

    public static UserSessionManager instance;

    public Profile profile;  // Cached profile data
    public String cacheKey;
    public boolean profileLoaded;

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    public Profile getProfile() {
        if (profile == null && !profileLoaded) {
            synchronized (this) {
                if (profile == null) {
                    // Load profile from persistent storage
                    profile = PreferenceReader.read(StorageHolder.getInstance().getPrefTable(),
                            "user.profile", Profile.class);
                    // Marked loaded even when the read finds nothing, so after this a missing
                    // stored profile is not read again and later calls return null without
                    // touching storage.
                    profileLoaded = true;
                }
            }
        }
        return profile;
    }

    public User getUser() {
        EpochAccount account = EpochAccount.getInstance();

        if (account.currentUser == null && !account.loggedIn) {
            synchronized (account) {
                if (account.currentUser == null) {
                    // check persistence
                    account.currentUser = PreferenceReader.read(StorageHolder.getInstance().getPrefTable(), "login.user", User.class);
                    // loggedIn is set after the read whatever it returns, so later calls skip
                    // storage and return the cached field, null included.
                    account.loggedIn = true;
                }
            }
        }
        return account.currentUser;
    }

    public int getUserId2() {
        // -1 stands for no user; getUser is called twice, and after the first load each call
        // returns the cached field.
        return getUser() == null ? -1 : getUser().getUserId();
    }

    public boolean isLoggedIn() {
        return getUser() != null;
    }

    public void setProfile(@Nullable Profile profile) {
        this.profile = profile;
        if (profile == null) {
            PreferenceReader.remove(StorageHolder.getInstance().getPrefTable(), "user.profile");
        } else {
            PrefTable prefTable = StorageHolder.getInstance().getPrefTable();
            String json = profile.writeJson();
            // The profile JSON and its load time, taken from the server clock, are saved in two
            // separate commits; clearing the profile removes only the JSON key and leaves the
            // time.
            prefTable.beginEdit().putString("user.profile", json).commit();
            StorageHolder storageHolder = StorageHolder.getInstance();
            long serverTime = NetworkStore.getInstance().getServerTime();
            storageHolder.getPrefTable().beginEdit().putLong("profile.load.time", serverTime).commit();
        }
    }

}

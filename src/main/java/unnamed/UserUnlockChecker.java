/*
 * Reports whether the device user is unlocked by asking UserManager, through a shared instance
 * that remembers a true answer.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.UserManager;

public class UserUnlockChecker {

    public static UserUnlockChecker instance = new UserUnlockChecker();

    public boolean unlocked = false;

    public Context context;

    public UserUnlockChecker() {
        context = AppUtils.getAppContext();
    }

    @TargetApi(24)
    public boolean isUserUnlocked() {
        // Once true, the answer is cached and the system is not asked again, while a false answer
        // is rechecked on each call.
        if (unlocked) {
            return true;
        }

        // A null app context reports locked without caching anything.
        if (context == null) {
            return false;
        }

        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        if (userManager != null) {
            unlocked = userManager.isUserUnlocked();
        } else {
            unlocked = false;
        }
        return unlocked;
    }
}

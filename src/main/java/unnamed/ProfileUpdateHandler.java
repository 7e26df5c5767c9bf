/*
 * On a successful profile callback, logs the profile under the "ProfileHelper" tag and, when it is
 * not null, stores it as the current profile in UserSessionManager.
 */
package unnamed;

import com.elvilia.tutor.commondata.account.Profile;

public final class ProfileUpdateHandler extends BaseProfileCallback<Profile> {

    @Override
    public void onSuccess(final Profile obj) {
        Profile profile = (Profile) obj;
        final Logger4 logger = Logger4.tag("ProfileHelper");
        // String.valueOf turns a null profile into "null", so logging before the null check does
        // not throw.
        logger.log(String.valueOf(profile));

        if (profile != null) {
            final UserSessionManager instance = UserSessionManager.getInstance();
            instance.setProfile(profile);
        }
    }
}

package unnamed;

import com.elvilia.tutor.common.base.YtkActivity;

public class YtkActivityHandler extends ActivityContextBase {
    public final BaseDialogFragment activityHost;

    public YtkActivityHandler(BaseDialogFragment dialog) {
        this.activityHost = dialog;
    }

    @Override
    public BroadcastConfig.BroadcastHandler getHostOwner() {
        return activityHost;
    }

    @Override
    public YtkActivity getActivity() {
        // May return null. isHostGone checks for this.
        return activityHost.getYtkActivity();
    }

    /**
     * The host counts as gone when there is no activity or no delegate. Otherwise the delegate decides.
     */
    @Override
    public boolean isHostGone() {
        YtkActivity activity = getActivity();
        if (activity == null || activity.getContextDelegate() == null) {
            return true;
        }
        return activity.getContextDelegate().isHostGone();
    }
}

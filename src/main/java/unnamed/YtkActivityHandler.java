package unnamed;

import com.elvilia.tutor.common.base.YtkActivity;

public class YtkActivityHandler extends ActivityContextBase {
    public final BaseDialogFragment activityHost;

    public YtkActivityHandler(BaseDialogFragment dialog) {
        this.activityHost = dialog;
    }

    @Override
    public ContextCallbacks.BroadcastHandler getHostCallback() {
        return activityHost;
    }

    @Override
    public YtkActivity getActivity() {
        // May return null. isBackAllowed checks for this.
        return activityHost.getYtkActivity();
    }

    /**
     * Back is allowed when there is no activity or no delegate. Otherwise the delegate decides.
     */
    @Override
    public boolean isBackAllowed() {
        YtkActivity activity = getActivity();
        if (activity == null || activity.getContextDelegate() == null) {
            return true;
        }
        return activity.getContextDelegate().isBackAllowed();
    }
}

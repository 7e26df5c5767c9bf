/*
 * Handles the outcome of a profile request for the home "misc" fragment. Both outcomes switch the
 * state layout to content if it is showing anything else and send a log event to "me/profile_get".
 * On success the new profile is stored in the session, and the fragment then takes the session's
 * profile and refreshes its views. After that the avatar is loaded when its hosting Activity is
 * still alive, and the teacher level badge is either shown with its logo or hidden. The fragment's
 * binding must be initialized before either callback runs, since each access to a null binding
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.elvilia.tutor.R;
import com.elvilia.tutor.commondata.account.Profile;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.commonui.statelayout.Status;
import com.elvilia.tutor.databinding.FragmentMiscBinding;
import com.elvilia.tutor.home.PersonalClog;
import com.elvilia.tutor.home.fragment.HomeMiscFragment;
import com.zebra.imageloader.transform.RoundAvatarCrop;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class ProfileLoadCallback extends BaseProfileCallback {
    /**
     * The callback reads this fragment's binding and writes its profile field.
     */
    public final HomeMiscFragment fragment;

    public ProfileLoadCallback(HomeMiscFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(@Nullable Throwable th) {
        FragmentMiscBinding binding = this.fragment.binding;
        // A null binding is treated as an error and throws, rather than the update being skipped
        // quietly.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (binding.state.getStatus() != Status.CONTENT) {
            FragmentMiscBinding contentBinding = this.fragment.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StateLayout stateLayout = contentBinding.state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.showContent();
        }
        // On error the profile field is logged as empty, and a null throwable is logged as the
        // text "null".
        PersonalClog.INSTANCE.getLog().extra("profile", "").extra("error", String.valueOf(th)).send("me/profile_get");
    }

    @Override
    public void onSuccess(Object obj) {
        Profile profile = (Profile) obj;
        // Starts as true and is cleared below when the level logo URL is null or empty.
        boolean hasLevelLogo = true;
        FragmentMiscBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (binding.state.getStatus() != Status.CONTENT) {
            FragmentMiscBinding contentBinding = this.fragment.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StateLayout stateLayout = contentBinding.state;
            Intrinsics.checkNotNullExpressionValue(stateLayout, "binding.state");
            stateLayout.showContent();
        }
        PersonalClog.INSTANCE.getLog().extra("profile", String.valueOf(profile)).extra("error", "").send("me/profile_get");
        // A null result keeps whatever profile the session already holds, so the fragment may go
        // on showing an earlier profile.
        if (profile != null) {
            UserSessionManager.getInstance().setProfile(profile);
        }
        // The fragment always reads the profile back from the session, not from the callback
        // argument.
        this.fragment.profile = UserSessionManager.getInstance().getProfile();
        HomeMiscFragment homeMiscFragment = this.fragment;
        homeMiscFragment.updateProfileViews();
        Profile avatarProfile = homeMiscFragment.profile;
        FragmentMiscBinding avatarBinding = homeMiscFragment.binding;
        if (avatarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageView = avatarBinding.imageAvatar;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageAvatar");
        // Find the Activity hosting the avatar view, if any
        Context context = imageView.getContext();
        Activity activity;
        while (true) {
            // A context that is not a ContextWrapper ends the search with no Activity; otherwise
            // base contexts are unwrapped until an Activity is found.
            if (!(context instanceof ContextWrapper)) {
                activity = null;
                break;
            }
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // No avatar work is done when there is no Activity or it is destroyed, because Glide
        // refuses to start a load for a destroyed Activity.
        if (activity != null && !activity.isDestroyed()) {
            // The avatar height is fixed at 90 dp, converted to pixels.
            imageView.getLayoutParams().height = DimensionUtil.dpToPx(90);
            String photoURL = avatarProfile != null ? avatarProfile.getPhotoURL() : null;
            // A null or empty photo URL shows the default head image directly, with no Glide
            // request.
            if (photoURL != null && photoURL.length() > 0) {
                RoundAvatarCrop crop = new RoundAvatarCrop(0, -1);
                ((RequestBuilder<Drawable>) Glide.get(activity).getRequestManagerRetriever().get(activity)
                        .load(avatarProfile.getPhotoURL())
                        .apply(new RequestOptions().transform(crop))
                        .placeholder(R.drawable.my_default_head))
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.my_default_head);
            }
        }
        Profile levelProfile = homeMiscFragment.profile;
        String teacherLevelLogo = levelProfile != null ? levelProfile.getTeacherLevelLogo() : null;
        // The level badge is shown only for a non-empty logo URL, so both null and "" count as
        // having no logo.
        if (teacherLevelLogo == null || teacherLevelLogo.length() == 0) {
            hasLevelLogo = false;
        }
        // The container uses the normal background without a logo and the level background with
        // one.
        int normalBackground = R.drawable.bg_edit_avatar_normal;
        if (!hasLevelLogo) {
            FragmentMiscBinding containerBinding = homeMiscFragment.binding;
            if (containerBinding != null) {
                View view = containerBinding.micImageAvatarContainer;
                Intrinsics.checkNotNullExpressionValue(view, "binding.micImageAvatarContainer");
                view.setBackground(ContextCompat.getDrawable(view.getContext(), normalBackground));
                FragmentMiscBinding levelBinding = homeMiscFragment.binding;
                if (levelBinding != null) {
                    // Visibility 8 is View.GONE, so the badge takes no space.
                    levelBinding.ivTutorLevel.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FragmentMiscBinding containerBinding = homeMiscFragment.binding;
            if (containerBinding != null) {
                View view2 = containerBinding.micImageAvatarContainer;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.micImageAvatarContainer");
                view2.setBackground(ContextCompat.getDrawable(view2.getContext(), R.drawable.bg_edit_avatar_level));
                FragmentMiscBinding levelBinding = homeMiscFragment.binding;
                if (levelBinding != null) {
                    // Visibility 0 is View.VISIBLE, and the logo is then loaded into the badge.
                    levelBinding.ivTutorLevel.setVisibility(0);
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when this callback runs.
                    RequestManager requestManager = Glide.with(homeMiscFragment.requireContext());
                    Profile logoProfile = homeMiscFragment.profile;
                    RequestBuilder<Drawable> logoRequest =
                            requestManager.load(logoProfile != null ? logoProfile.getTeacherLevelLogo() : null);
                    FragmentMiscBinding targetBinding = homeMiscFragment.binding;
                    if (targetBinding != null) {
                        logoRequest.into(targetBinding.ivTutorLevel);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

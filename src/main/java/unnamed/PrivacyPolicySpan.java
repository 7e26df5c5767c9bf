/*
 * A clickable span for the login screen's privacy link. A tap logs an analytics event and opens
 * the page through WebViewLauncher, unless ClickGuard reports a repeated click. When drawn, the
 * text is underlined and colored from the fragment's resources.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elvilia.tutor.R;
import com.elvilia.tutor.login.fragment.LoginFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the tutor privacy-policy page when the linked text is tapped, and draws that text
 * underlined in the theme color (the twin of TermsOfServiceSpan).
 */
public final class PrivacyPolicySpan extends ClickableSpan {
    public final LoginFragment fragment;

    public PrivacyPolicySpan(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NotNull View widget) {
        if (ClickGuard.isRepeatedClick()) return;
        AnalyticsTracker.trackEvent("/click/TutorLoginPage/ClickPrivacyPolicy", 20939L);
        Context context = fragment.getContext();
        // A fragment that is no longer attached has no context, so the tap is tracked but opens
        // nothing.
        if (context != null) {
            WebViewLauncher.open(context, "https://mobile.tutoring.example/tutor-privacy-policy");
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setUnderlineText(true);
        ds.setColor(fragment.getResources().getColor(R.color.epoch_color_23));
    }
}

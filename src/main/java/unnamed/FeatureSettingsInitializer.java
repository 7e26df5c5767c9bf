/*
 * Passes fifteen features, each paired with a callback constant, to FeatureManager.a whenever a is
 * called. The argument is not read, so the same fifteen pairs go through whether it holds data or
 * is null. onError is empty and passes nothing.
 */
package unnamed;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.FetchedAppSettingsManager;

import org.jetbrains.annotations.Nullable;

public final class FeatureSettingsInitializer implements FetchedAppSettingsManager.a {

    @Override
    public void a(@Nullable com.facebook.internal.c appSettings) {
        // Some holders supply more than one constant, such as MultiTypeCallback.typeFour and
        // typeFive, so each feature is tied to a specific constant and not just to a class.
        FeatureManager.a(FeatureManager.Feature.AAM, FeatureToggleCallbacks.AAM);
        FeatureManager.a(FeatureManager.Feature.RestrictiveDataFiltering, MultiTypeCallback.typeFour);
        FeatureManager.a(FeatureManager.Feature.PrivacyProtection, FeatureToggleCallbacks.PRIVACY_PROTECTION);
        FeatureManager.a(FeatureManager.Feature.EventDeactivation, VariantDispatcher.sessionVariant);
        FeatureManager.a(FeatureManager.Feature.BannedParamFiltering, ParamFilterCallbacks.BANNED_PARAMS);
        FeatureManager.a(FeatureManager.Feature.IapLogging, ModeDispatcher.IAP_LOGGING);
        FeatureManager.a(FeatureManager.Feature.StdParamEnforcement, ActionDispatcher.KIND_8);
        FeatureManager.a(FeatureManager.Feature.ProtectedMode, ModuleDispatcher.KIND_8);
        FeatureManager.a(FeatureManager.Feature.MACARuleMatching, MultiTypeCallback.typeFive);
        FeatureManager.a(FeatureManager.Feature.BlocklistEvents, FeatureToggleCallbacks.BLOCKLIST_EVENTS);
        FeatureManager.a(FeatureManager.Feature.FilterRedactedEvents, VariantDispatcher.loggingVariant);
        FeatureManager.a(FeatureManager.Feature.FilterSensitiveParams, ParamFilterCallbacks.SENSITIVE_PARAMS);
        FeatureManager.a(FeatureManager.Feature.CloudBridge, ModeDispatcher.CLOUD_BRIDGE);
        FeatureManager.a(FeatureManager.Feature.GPSARATriggers, ActionDispatcher.KIND_7);
        FeatureManager.a(FeatureManager.Feature.GPSPACAProcessing, ModuleDispatcher.KIND_7);
    }

    /**
     * Empty, so this path passes no feature pairs at all.
     */
    @Override
    public void onError() {
    }
}

package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Adds two optional parts to ResourceParent; callers must handle null from either getter.
 */
public interface ResourceSource extends ResourceParent {
    @Nullable ClassId getPrimary();
    @Nullable SettingsProvider getSecondary();
}

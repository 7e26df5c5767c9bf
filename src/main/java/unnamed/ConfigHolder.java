/*
 * Provides one ErrorReporter, fixed at construction, as the ConfigProvider's config.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolder implements ConfigProvider {
    public final ErrorReporter config;

    public ConfigHolder(@NotNull ErrorReporter config) {
        this.config = config;
    }
}

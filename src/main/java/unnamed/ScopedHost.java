package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ScopedHost extends ClassifierType, ContextSource {

    @NotNull
    CoroutineScopeHolder getScope();
}

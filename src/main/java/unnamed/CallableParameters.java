/*
 * Holds a nullable info value for a whole callable together with a non-null list of further info
 * values; the no-argument constructor gives a null info and an empty list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallableParameters {

    @Nullable
    public final TypeEnhancementInfo info;

    @NotNull
    public final List<TypeEnhancementInfo> parametersInfo;

    public CallableParameters(@Nullable TypeEnhancementInfo info, @NotNull List<TypeEnhancementInfo> parametersInfo) {
        this.info = info;
        this.parametersInfo = parametersInfo;
    }

    /**
     * Uses the shared Kotlin EmptyList singleton, so the not-null check on it cannot fail and
     * every default instance shares the same empty list.
     */
    public CallableParameters() {
        EmptyList parameters = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(parameters, "parametersInfo");
        this.info = null;
        this.parametersInfo = parameters;
    }
}

package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SupertypeAdjuster {

    @NotNull
    Collection<AbstractKotlinType> adjustSupertypes(
            @NotNull ClassifierType currentTypeConstructor,
            @NotNull Collection<? extends AbstractKotlinType> superTypes,
            @NotNull Function1<? super ClassifierType, ? extends Iterable<? extends AbstractKotlinType>> neighbors,
            @NotNull Function1<? super AbstractKotlinType, Unit> reportIncomplete
    );

    /**
     * 空实现的单例，直接返回传入的超类型。
     */
    final class NoOpSupertypeAdjuster implements SupertypeAdjuster {
        /**
         * The class is stateless, so one shared instance serves every caller.
         */
        @NotNull
        public static final NoOpSupertypeAdjuster INSTANCE = new NoOpSupertypeAdjuster();

        @NotNull
        @Override
        public Collection<AbstractKotlinType> adjustSupertypes(
                @NotNull ClassifierType currentTypeConstructor,
                @NotNull Collection<? extends AbstractKotlinType> superTypes,
                @NotNull Function1<? super ClassifierType, ? extends Iterable<? extends AbstractKotlinType>> neighbors,
                @NotNull Function1<? super AbstractKotlinType, Unit> reportIncomplete
        ) {
            // Returns the caller's own collection, not a copy. neighbors and reportIncomplete are
            // never called.
            return (Collection<AbstractKotlinType>) superTypes;
        }
    }
}

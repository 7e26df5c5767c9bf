/*
 * Declares a hook that receives a type constructor's supertypes, a function giving neighbouring
 * types for a constructor and a callback for reporting incomplete types, and returns the
 * supertypes to use; the nested singleton hands back its input unchanged.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface SupertypeAdjuster {

    /**
     * neighbors and reportIncomplete are offered to implementations that need them; the no-op
     * implementation calls neither.
     */
    @NotNull
    Collection<KotlinType> adjustSupertypes(
            @NotNull TypeConstructor currentTypeConstructor,
            @NotNull Collection<? extends KotlinType> superTypes,
            @NotNull Function1<? super TypeConstructor, ? extends Iterable<? extends KotlinType>> neighbors,
            @NotNull Function1<? super KotlinType, Unit> reportIncomplete
    );

    /**
     * 空实现的单例，直接返回传入的超类型。
     */
    final class NoOpSupertypeAdjuster implements SupertypeAdjuster {
        @NotNull
        public static final NoOpSupertypeAdjuster INSTANCE = new NoOpSupertypeAdjuster();

        @NotNull
        @Override
        public Collection<KotlinType> adjustSupertypes(
                @NotNull TypeConstructor currentTypeConstructor,
                @NotNull Collection<? extends KotlinType> superTypes,
                @NotNull Function1<? super TypeConstructor, ? extends Iterable<? extends KotlinType>> neighbors,
                @NotNull Function1<? super KotlinType, Unit> reportIncomplete
        ) {
            // The unchecked cast returns the very same collection object, so later changes to the
            // result affect the caller's collection too.
            return (Collection<KotlinType>) superTypes;
        }
    }
}

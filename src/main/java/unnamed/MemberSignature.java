/*
 * Value type wrapping one string that identifies a field or a method. Fields become name#desc, and
 * methods become the name followed directly by the descriptor. Equality and hashing use only that
 * string, so two instances built from the same name and descriptor match as map keys.
 * fromJvmSignature dispatches on the signature kind to the matching factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MemberSignature {
    @NotNull
    public final String signature;

    /**
     * The marker argument is unused, and the factories always pass null for it.
     */
    public MemberSignature(String signature, DefaultConstructorMarker defaultConstructorMarker) {
        this.signature = signature;
    }

    @NotNull
    public static final MemberSignature fromFieldNameAndDesc(@NotNull String name, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // For a field named count with descriptor I, the signature is count#I.
        return new MemberSignature(name + "#" + desc, null);
    }

    @NotNull
    public static final MemberSignature fromJvmSignature(@NotNull JvmMemberSignature jvmSignature) {
        MemberSignature memberSignature;
        if (jvmSignature instanceof JvmMemberSignature.Method) {
            memberSignature = fromMethodNameAndDesc(((JvmMemberSignature.Method) jvmSignature).getName(), ((JvmMemberSignature.Method) jvmSignature).getDesc());
        } else if (!(jvmSignature instanceof JvmMemberSignature.Field)) {
            // Any JvmMemberSignature that is neither Method nor Field is rejected.
            throw new NoWhenBranchMatchedException();
        } else {
            memberSignature = fromFieldNameAndDesc(((JvmMemberSignature.Field) jvmSignature).getName(), ((JvmMemberSignature.Field) jvmSignature).getDesc());
        }
        return memberSignature;
    }

    @NotNull
    public static final MemberSignature fromMethodNameAndDesc(@NotNull String name, @NotNull String desc) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // For a method foo with descriptor (I)V, the signature is foo(I)V. Fields use # as a
        // separator, while methods put the descriptor directly after the name.
        return new MemberSignature(Intrinsics.stringPlus(name, desc), null);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemberSignature) && Intrinsics.areEqual(this.signature, ((MemberSignature) obj).signature);
    }

    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For the method example above, this produces MemberSignature(signature=foo(I)V).
        return BuilderUtils.appendStringAndChar(StringBuilderFactory.create("MemberSignature(signature="), this.signature, ')');
    }
}

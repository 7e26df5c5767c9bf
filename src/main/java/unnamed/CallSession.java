/*
 * Pairs a Context with a phone number and creates a CallHelper for that context during
 * construction; a null argument throws before any field is set.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallSession {

    public final Context context;
    public final String phoneNumber;
    public CallHelper callHelper;

    public CallSession(@NotNull Context context, @NotNull  String phoneNumber) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

        this.context = context;
        this.phoneNumber = phoneNumber;
        this.callHelper = new CallHelper(context);
    }
}

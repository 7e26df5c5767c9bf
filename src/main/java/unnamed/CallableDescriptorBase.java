package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The return type and dispatch receiver may be null; arguments never are.
 */
public interface CallableDescriptorBase extends DescriptorElement {

    boolean isExtension();

    @NotNull Collection<ResourceParent> getArguments();

    @Nullable ClassId getDispatchReceiver();

    boolean isSuspend();

    @Nullable
    TypeDescriptor getReturnType();
}

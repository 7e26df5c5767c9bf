package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

/**
 * Adds no members, so any ClassDescriptorAlias can be passed where a PackageFragmentDescriptor is expected.
 */
public interface ClassDescriptorAlias extends PackageFragmentDescriptor {
}

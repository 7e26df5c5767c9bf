package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$PackageFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageClassFinder implements mh {
    @NotNull
    public final l21 moduleData;

    @NotNull
    public final ia nameResolver;

    @NotNull
    public final Function1<li, xw1> classSourceProvider;

    @NotNull
    public final Map<li, ProtoBuf$Class> classProtos;

    public PackageClassFinder(
            @NotNull ProtoBuf$PackageFragment proto,
            @NotNull l21 moduleData,
            @NotNull ia nameResolver,
            @NotNull Function1<? super li, ? extends xw1> classSourceProvider) {
        super();
        this.moduleData = moduleData;
        this.nameResolver = nameResolver;
        this.classSourceProvider = (Function1<li, xw1>) classSourceProvider;

        Iterable<ProtoBuf$Class> classList = proto.getClass_List();
        // Capacity is derived from the class list via lk.v and un.m, and is never less than 16.
        int n = lk.v(classList, 10);
        int capacity = un.m(n);
        if (capacity < 16) {
            capacity = 16;
        }

        // Insertion order follows the proto's class list. A later class that maps to the same key
        // replaces the earlier one.
        Map map = new LinkedHashMap<li, ProtoBuf$Class>(capacity);
        for (ProtoBuf$Class klass : classList) {
            map.put(t81.k(this.moduleData, klass.getFqName()), klass);
        }

        this.classProtos = map;
    }

    @Override
    @Nullable
    public lh a(@NotNull li classId) {
        // Unknown class ids return null. A new lh is built on every hit, and classSourceProvider
        // is called only then.
        ProtoBuf$Class classProto = classProtos.get(classId);
        if (classProto == null) {
            return null;
        } else {
            return new lh(moduleData, classProto, nameResolver, classSourceProvider.invoke(classId));
        }
    }


}

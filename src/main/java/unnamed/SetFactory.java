/*
 * Dependency factory that merges values into one immutable set. get first resolves each collection
 * provider to learn the total size. It then adds every individual value, followed by every
 * collection element, to a HashSet sized for that total. Duplicates collapse, and the null checks
 * reject null values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class SetFactory<T> implements DependencyFactory {
    public final List<DependencyProvider<T>> individualProviders;
    public final List<DependencyProvider<Collection<T>>> collectionProviders;

    static {
        ConstantFactory.of(Collections.emptySet());
    }

    public SetFactory(List individualProviders, List collectionProviders, SetFactoryAccess access) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    public static <T> SetFactoryBuilder<T> newBuilder(int individualCount, int collectionCount) {
        return new SetFactoryBuilder<>(individualCount, collectionCount, null);
    }

    @Override
    public final Object get() {
        // The size counts duplicates too: two individual providers plus collections of 3 and 4
        // elements give 9, an upper bound on the set's final size.
        int size = this.individualProviders.size();
        ArrayList collections = new ArrayList(this.collectionProviders.size());
        int collectionCount = this.collectionProviders.size();
        for (int i = 0; i < collectionCount; i++) {
            Collection<T> collection = this.collectionProviders.get(i).get();
            size += collection.size();
            collections.add(collection);
        }
        HashSet set = new HashSet(Base64Util.hashCapacity(size));
        int individualCount = this.individualProviders.size();
        for (int i = 0; i < individualCount; i++) {
            T t = this.individualProviders.get(i).get();
            Base64Util.checkNotNull(t);
            set.add(t);
        }
        for (int i = 0; i < collections.size(); i++) {
            for (Object obj : (Collection) collections.get(i)) {
                Base64Util.checkNotNull(obj);
                set.add(obj);
            }
        }
        // A fresh set on each call, wrapped so callers cannot modify it.
        return Collections.unmodifiableSet(set);
    }
}

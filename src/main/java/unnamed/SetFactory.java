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

    public SetFactory(List list, List list2, SetFactoryAccess access) {
        this.individualProviders = list;
        this.collectionProviders = list2;
    }

    public static <T> SetFactoryBuilder<T> newBuilder(int individualCount, int collectionCount) {
        return new SetFactoryBuilder<>(individualCount, collectionCount, null);
    }

    @Override
    public final Object get() {
        // The first pass sums the individual count and every collection size so the HashSet is
        // sized once. Duplicates only make this estimate high.
        int size = this.individualProviders.size();
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        int size2 = this.collectionProviders.size();
        for (int i = 0; i < size2; i++) {
            // Each collection provider is called exactly once. Its result is kept and iterated
            // only after the individual providers have run.
            Collection<T> collection = this.collectionProviders.get(i).get();
            size += collection.size();
            arrayList.add(collection);
        }
        HashSet hashSet = new HashSet(Base64Util.hashCapacity(size));
        int size3 = this.individualProviders.size();
        for (int i2 = 0; i2 < size3; i2++) {
            T t = this.individualProviders.get(i2).get();
            // A null element fails checkNotNull. Duplicates collapse into one entry.
            Base64Util.checkNotNull(t);
            hashSet.add(t);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object obj : (Collection) arrayList.get(i3)) {
                Base64Util.checkNotNull(obj);
                hashSet.add(obj);
            }
        }
        // Callers get a read-only view of the new set.
        return Collections.unmodifiableSet(hashSet);
    }
}

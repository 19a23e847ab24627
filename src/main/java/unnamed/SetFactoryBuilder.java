package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SetFactoryBuilder<T> {
    private final List<DependencyProvider<T>> individualProviders;
    private final List<DependencyProvider<Collection<T>>> collectionProviders;

    public SetFactoryBuilder(int individualCount, int collectionCount, SetFactoryAccess access) {
        this.individualProviders = new ArrayList<>(individualCount);
        this.collectionProviders = new ArrayList<>(collectionCount);
    }

    public SetFactoryBuilder<T> addProvider(DependencyProvider<T> provider) {
        individualProviders.add(provider);
        return this;
    }

    public SetFactoryBuilder<T> addCollectionProvider(DependencyProvider<Collection<T>> provider) {
        collectionProviders.add(provider);
        return this;
    }

    public SetFactory<T> build() {
        return new SetFactory<>(individualProviders, collectionProviders, null);
    }
}

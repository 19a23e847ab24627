/*
 * Collects providers of single elements and providers of whole collections, each in the order
 * added, and builds a SetFactory from both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SetFactoryBuilder<T> {
    private final List<DependencyProvider<?>> individualProviders;
    private final List<DependencyProvider<?>> collectionProviders;

    public SetFactoryBuilder(int individualCount, int collectionCount, SetFactoryAccess access) {
        // The counts only presize the lists; more providers than this can still be added.
        this.individualProviders = new ArrayList<>(individualCount);
        this.collectionProviders = new ArrayList<>(collectionCount);
    }

    public SetFactoryBuilder<T> addProvider(DependencyProvider<? extends T> provider) {
        individualProviders.add(provider);
        return this;
    }

    public SetFactoryBuilder<T> addCollectionProvider(DependencyProvider<? extends Collection<? extends T>> provider) {
        collectionProviders.add(provider);
        return this;
    }

    public SetFactory<T> build() {
        // The builder's own lists are passed on, and no copy is made here.
        return new SetFactory<>(individualProviders, collectionProviders, null);
    }
}

/*
 * Schema information that cannot be used: each of its three methods throws NoSuchMethodError when
 * called.
 */
package unnamed;

public final class StubPlaceholder implements SchemaInfo {

    @Override
    public final SchemaMessage getDefaultInstance() {
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSyntax() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        throw new NoSuchMethodError();
    }
}

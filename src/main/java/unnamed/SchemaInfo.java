/*
 * Describes a message schema: its default instance, its syntax number and whether it uses the
 * MessageSet wire format.
 */
package unnamed;

public interface SchemaInfo {
    SchemaMessage getDefaultInstance();

    int getSyntax();

    boolean isMessageSetWireFormat();
}

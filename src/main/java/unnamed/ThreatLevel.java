/*
 * Five threat levels, each with a fixed number from 0 to 4 that getNumber returns; toString gives
 * the class name, identity hash in hex, number and constant name rather than the bare name.
 */
package unnamed;

public enum ThreatLevel implements NumberedEnum {
    SAFE(0),
    DANGEROUS(1),
    UNKNOWN(2),
    POTENTIALLY_UNWANTED(3),
    DANGEROUS_HOST(4);
    public final int number;

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        String name = getClass().getName();
        int identityHashCode = System.identityHashCode(this);
        // The extra 49 only presizes the builder; a longer result still grows it.
        StringBuilder sb = new StringBuilder(name.length() + 49);
        sb.append("<");
        sb.append(name);
        sb.append("@");
        sb.append(Integer.toHexString(identityHashCode));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(name());
        sb.append(">");
        return sb.toString();
    }

    ThreatLevel(int number) {
        this.number = number;
    }
}

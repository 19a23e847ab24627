/*
 * Mutable one-object box whose public value can be replaced at any time.
 */
package unnamed;

public class ValueHolder {
    public Object value;
}

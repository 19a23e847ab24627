/*
 * Three states numbered 0, 1 and 2; each number is fixed in the constructor and returned by
 * getNumber.
 */
package unnamed;

public enum SettingState implements NumberedEnum {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_FAILURE(2);
    public final int number;

    SettingState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}

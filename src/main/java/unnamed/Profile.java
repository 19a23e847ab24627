/*
 * Profile built from Params; the constructor copies only the id.
 */
package unnamed;

public class Profile {

    public static final class Params {
        public String id;
    }

    public String id;

    public Profile(Params params, ProfileAccess access) {
        this.id = params.id;
    }
}

/*
 * Post data whose child list, tagged with JSON key post_child, starts empty.
 */
package unnamed;

import java.util.ArrayList;

public class PostContainer {

    @JsonKey("post_child")
    public ArrayList<PostChild> postChildren = new ArrayList<>();
}

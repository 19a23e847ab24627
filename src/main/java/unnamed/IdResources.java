/*
 * Fixed integer identifiers for views and view tags. Every field except dataBinding is initialized
 * inline with a literal, which makes it a compile-time constant that Java copies into the code
 * reading it. dataBinding is assigned in the static block instead, so readers load it from this
 * class at run time.
 */
package unnamed;

public final class IdResources {
    public static final int action_container = 2131230775;
    public static final int action_divider = 2131230777;
    public static final int action_image = 2131230778;
    public static final int action_text = 2131230784;
    public static final int actions = 2131230785;
    public static final int async = 2131230795;
    public static final int blocking = 2131230805;
    public static final int bottom = 2131230806;
    public static final int chronometer = 2131230841;
    /**
     * Left blank here and set once in the static initializer; PostItemBinding passes it to
     * View.setTag as the key that links a root view to its binding.
     */
    public static final int dataBinding;
    public static final int end = 2131230888;
    public static final int forever = 2131230903;
    public static final int icon = 2131230924;
    public static final int icon_group = 2131230925;
    public static final int info = 2131230936;
    public static final int italic = 2131230938;
    public static final int left = 2131230947;
    public static final int line1 = 2131230948;
    public static final int line3 = 2131230949;
    public static final int none = 2131231010;
    public static final int normal = 2131231011;
    public static final int notification_background = 2131231012;
    public static final int notification_main_column = 2131231013;
    public static final int notification_main_column_container = 2131231014;
    public static final int right = 2131231046;
    public static final int right_icon = 2131231047;
    public static final int right_side = 2131231048;
    public static final int start = 2131231097;
    public static final int tag_transition_group = 2131231117;
    public static final int tag_unhandled_key_event_manager = 2131231118;
    public static final int tag_unhandled_key_listeners = 2131231119;
    public static final int text = 2131231124;
    public static final int text2 = 2131231125;
    public static final int time = 2131231142;
    public static final int title = 2131231143;
    public static final int top = 2131231147;

    static {
        dataBinding = 2131230857;
    }
}

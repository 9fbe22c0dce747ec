/*
 * Holds integer resource identifiers for view tags as static compile-time constants.
 */
package androidx.fragment;

public final class R$id {

    public static final int fragment_container_view_tag = 2131362086;
    public static final int special_effects_controller_view_tag = 2131362395;
    public static final int visible_removing_fragment_view_tag = 2131362536;

    /**
     * Private, so code outside this class cannot create an instance.
     */
    private R$id() {
    }
}

/*
 * An ad type with a nested click listener type that declares no methods.
 */
package unnamed;

public interface CustomTemplateAd {
    interface OnCustomClickListener {}
}

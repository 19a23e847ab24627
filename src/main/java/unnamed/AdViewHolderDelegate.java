/*
 * Sets a main and a secondary wrapped view, and clears the views.
 */
package unnamed;

public interface AdViewHolderDelegate {
    void setView(WrappedObject wrapper);

    void clearViews();

    void setSecondaryView(WrappedObject wrapper);
}

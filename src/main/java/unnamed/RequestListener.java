/*
 * Receives each failed request as a RequestError.
 */
package unnamed;

public interface RequestListener {
    void onFailure(RequestError error);
}

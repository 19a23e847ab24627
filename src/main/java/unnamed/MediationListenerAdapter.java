/*
 * Holds the remote custom click listener stub that it is given.
 */
package unnamed;

public class MediationListenerAdapter {
    public final CustomClickListenerStub remoteListener;

    public MediationListenerAdapter(CustomClickListenerStub remoteListener) {
        this.remoteListener = remoteListener;
    }
}

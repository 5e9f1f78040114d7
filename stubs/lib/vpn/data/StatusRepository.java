// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package lib.vpn.data;

import d.b.g.h6;
import lib.vpn.sdk.callback.StatusListener;

public class StatusRepository {
    /** Hands the tunnel's current state to the listener, on the calling thread. */
    public static void observe(StatusListener listener) {
        listener.onStatus(h6.d().state);
    }
}

// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package lib.vpn.sdk.callback;

import lib.vpn.sdk.exception.StatusError;

public interface StatusListener {
    void onStatus(Object result);

    void onError(StatusError error);
}

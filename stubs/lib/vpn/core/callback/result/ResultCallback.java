// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package lib.vpn.core.callback.result;

import lib.vpn.core.error.VpnError;

public interface ResultCallback<T> {
    void onResult(T data);

    void onError(VpnError error);
}

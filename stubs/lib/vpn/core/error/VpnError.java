// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package lib.vpn.core.error;

public class VpnError extends Exception {
    public VpnError(String message) {
        super(message);
    }
}

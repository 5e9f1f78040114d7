// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package lib.vpn.sdk.exception;

public class StatusError extends Exception {
    public StatusError(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package app.vpn.data.server.model;

public class Country {
    private final String countryCode;
    private final int servers;

    public Country(String countryCode, int servers) {
        this.countryCode = countryCode;
        this.servers = servers;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getServers() {
        return servers;
    }
}

// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package d.b.d.c.i;

import app.vpn.data.server.model.Country;

import java.util.List;

/** The backend's list of countries. */
public class a_2 {
    private final List<Country> countries;

    public a_2(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> a() {
        return countries;
    }
}

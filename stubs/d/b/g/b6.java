// Stand-in for the VPN SDK (a device tunnel and its backend can't run here); see d.b.g.h6.
package d.b.g;

import java.util.List;

/** Session info of a connected tunnel. */
public class b6 {
    public final Session d_5;

    public b6(Session session) {
        this.d_5 = session;
    }

    public static class Session {
        private final String country;
        private final String serverIp;
        private final List<Server> servers;

        public Session(String country, String serverIp, List<Server> servers) {
            this.country = country;
            this.serverIp = serverIp;
            this.servers = servers;
        }

        /** The country code of the session. */
        public String b() {
            return country;
        }

        /** The address of the server in use. */
        public String e() {
            return serverIp;
        }

        /** The servers of the session's country. */
        public List<Server> h() {
            return servers;
        }
    }

    public static class Server {
        private final String address;
        private final String country;

        public Server(String address, String country) {
            this.address = address;
            this.country = country;
        }

        public String a() {
            return address;
        }

        public String b() {
            return country;
        }
    }
}

// Stand-in for the VPN SDK (a device tunnel and its backend can't run here). It keeps the tunnel's
// state: connect moves IDLE -> CONNECTING_VPN and, after connectDelayMs on the main looper,
// CONNECTED (a later connect or a disconnect supersedes a pending one); disconnect goes back to
// IDLE; session info is delivered on a worker thread, as the SDK's service would. The backend's
// server list (country code -> server addresses) comes from vpn-servers.json beside this file;
// a test may replace `servers`, or clear `reachable` to have the list request fail.
package d.b.g;

import android.os.Handler;
import android.os.Looper;

import app.vpn.data.server.model.Country;
import d.b.d.c.i.a_2;
import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;
import lib.vpn.sdk.state.ConnectionState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class h6 {
    public static final long connectDelayMs = 1500;
    private static h6 instance;

    public final Map<String, List<String>> servers = new LinkedHashMap<>();
    public ConnectionState state = ConnectionState.IDLE;
    private b6 session;
    private int attempts;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Backend backend = new Backend();

    private h6() {
        try (InputStream in = h6.class.getResourceAsStream("vpn-servers.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JSONObject list = new JSONObject(scanner.next());
            for (Iterator<String> codes = list.keys(); codes.hasNext(); ) {
                String code = codes.next();
                JSONArray addresses = list.getJSONArray(code);
                List<String> entries = new ArrayList<>();
                for (int i = 0; i < addresses.length(); i++) {
                    entries.add(addresses.getString(i));
                }
                servers.put(code, entries);
            }
        } catch (Exception e) {
            throw new IllegalStateException("vpn-servers.json is unreadable", e);
        }
    }

    public static synchronized h6 d() {
        if (instance == null) {
            instance = new h6();
        }
        return instance;
    }

    public Backend b() {
        return backend;
    }

    /**
     * Connects to the first server of the country; an empty code takes the first country that
     * has servers.
     */
    public void connect(String countryCode, final ResultCallback<Boolean> callback) {
        String code = countryCode;
        if (code == null || code.isEmpty()) {
            for (Map.Entry<String, List<String>> entry : servers.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    code = entry.getKey();
                    break;
                }
            }
        }
        final List<String> addresses = servers.get(code);
        if (addresses == null || addresses.isEmpty()) {
            callback.onError(new VpnError("No server in " + code));
            return;
        }
        final String country = code;
        final int attempt = ++attempts;
        state = ConnectionState.CONNECTING_VPN;
        session = null;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (attempt != attempts) {
                    return;
                }
                List<b6.Server> list = new ArrayList<>();
                for (String address : addresses) {
                    list.add(new b6.Server(address, country));
                }
                session = new b6(new b6.Session(country, addresses.get(0), list));
                state = ConnectionState.CONNECTED;
                callback.onResult(true);
            }
        }, connectDelayMs);
    }

    public void disconnect(ResultCallback<Boolean> callback) {
        attempts++;
        state = ConnectionState.IDLE;
        session = null;
        callback.onResult(true);
    }

    public void sessionInfo(final ResultCallback<b6> callback) {
        final b6 current = state == ConnectionState.CONNECTED ? session : null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (current != null) {
                    callback.onResult(current);
                } else {
                    callback.onError(new VpnError("Not connected"));
                }
            }
        }).start();
    }

    public class Backend {
        public boolean reachable = true;

        /**
         * Hands the backend's country list, or an error while it is unreachable, to the callback
         * on the main looper.
         */
        public void c(final ResultCallback<a_2> callback) {
            final List<Country> countries = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : servers.entrySet()) {
                countries.add(new Country(entry.getKey(), entry.getValue().size()));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!reachable) {
                        callback.onError(new VpnError("Backend unreachable"));
                        return;
                    }
                    callback.onResult(new a_2(countries));
                }
            });
        }
    }
}

package app.vod;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the addresses of the upload service's host names for the upload client's DNS hook,
 * through the system resolver.
 */
public final class HttpDnsManager {
    private static final HttpDnsManager INSTANCE = new HttpDnsManager();

    public static HttpDnsManager getInstance() {
        return INSTANCE;
    }

    /** The host's addresses, or null when it can't be resolved. */
    public List<String> query(String hostname) {
        try {
            List<String> ips = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                ips.add(address.getHostAddress());
            }
            return ips;
        } catch (UnknownHostException e) {
            return null;
        }
    }
}

/*
 * Resolves host names for OkHttp from HttpDnsManager's address strings, using OkHttp's system
 * resolver when that query returns null or nothing.
 */
package app.vod;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class HttpDnsResolver implements Dns {



    /** 优先使用 HttpDNS 的解析结果，没有结果时回退到系统 DNS */
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        List<String> dns = HttpDnsManager.getInstance().query(hostname);
        if (dns == null || dns.size() ==0){
            return SYSTEM.lookup(hostname);
        }

        List<InetAddress> inetAddresses = new ArrayList<>();

        for (String ips: dns){
            // A string that fails here throws UnknownHostException out of lookup; it gets no
            // system fallback.
            inetAddresses.addAll(Arrays.asList(InetAddress.getAllByName(ips)));
        }

        return  inetAddresses;
    }
}

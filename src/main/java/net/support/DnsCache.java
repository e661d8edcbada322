package net.support;

import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The last addresses a host name resolved to, used when a later lookup fails. */
public class DnsCache {
    public static final ConcurrentHashMap<String, List<InetAddress>> addresses = new ConcurrentHashMap<>();

    public static List<InetAddress> remember(final String key, final String host, final List<InetAddress> resolved) {
        if (resolved != null && !resolved.isEmpty()) {
            addresses.put(key, resolved);
        }
        return resolved;
    }

    public static List<InetAddress> lookupCached(final String host) {
        return addresses.get(host);
    }
}

package sdk.account.core.net;

import sdk.core.module.main.common.StringDecoder;
import okhttp3.Dns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public class DnsResolver implements Dns {

    static {
        StringDecoder.decode("");
    }

    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        try {
            return Dns.SYSTEM.lookup(host);
        } catch (Exception e) {
            throw new UnknownHostException(e.getMessage());

        }
    }
}

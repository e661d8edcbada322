package tormeria.nniiiit.util;

import java.net.InetAddress;

public class DeviceUtil {

    // the local address a connection went out from, as text
    public static String getInterfaceName(final InetAddress address) {
        return address.getHostAddress();
    }
}

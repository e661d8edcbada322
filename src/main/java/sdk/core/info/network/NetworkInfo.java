/*
 * Finds which network holds a given local address by walking every network's link addresses
 * through ConnectivityManager and reporting the network type of the first match.
 */
package sdk.core.info.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;

public class NetworkInfo {

    // the type (ConnectivityManager.TYPE_*) of the network that holds the local address, -1 when none does
    public static int getNetworkTypeForAddress(final Context context, final InetAddress address) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return -1;
        }
        // Networks are checked in the order the system lists them, and the first one holding the
        // address wins; a network without link properties is skipped.
        for (Network network : cm.getAllNetworks()) {
            LinkProperties properties = cm.getLinkProperties(network);
            if (properties == null) {
                continue;
            }
            for (LinkAddress linkAddress : properties.getLinkAddresses()) {
                if (address.equals(linkAddress.getAddress())) {
                    android.net.NetworkInfo info = cm.getNetworkInfo(network);
                    // A matched network with no NetworkInfo also yields -1.
                    return info == null ? -1 : info.getType();
                }
            }
        }
        return -1;
    }
}

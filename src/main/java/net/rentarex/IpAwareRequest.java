/*
 * Records where each request leaves the device: before passing the request down the chain, it
 * reads the local address of the OkHttp connection's socket and stores the derived interface name
 * and network type. Subclasses supply app and device identity through abstract getters. The
 * context is kept in its own field, and getContext returns that field.
 */
package net.rentarex;

import android.content.Context;

import okhttp3.Connection;
import okhttp3.Response;
import okhttp3.Interceptor;

import sdk.core.info.network.NetworkInfo;
import tormeria.nniiiit.util.DeviceUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

public abstract class IpAwareRequest extends CompressedRequest {
    /**
     * Replaced on every intercept. It is null, and networkType is 0, when no address could be
     * read.
     */
    public String clientIp;
    public int networkType = 0;
    public Context context2;

    @Deprecated
    public IpAwareRequest(Context context) {
        super(context,"");
        this.context2 = context;
    }

    public abstract String getChannel(Context context);

    public abstract String getPlatform();

    public abstract String getSdkVersion();

    public abstract String getAppVersion(Context context);

    public abstract String getAppKey();

    public abstract String getDeviceId(Context context);

    public abstract byte[] getSignatureBytes();

    public abstract List<String> getPermissions(Context context);

    public abstract String getUserAgent();

    @Override
    public final Context getContext() {
        return this.context2;
    }

    public final String getClientIp() {
        return this.clientIp;
    }

    public final int getNetworkType() {
        return this.networkType;
    }

    // Records the local address and network type of the connection before proceeding.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        String clientIp = null;
        int networkType = 0;
        try {
            // OkHttp gives a connection only to network interceptors. As an application
            // interceptor this is null and both values stay at their defaults.
            Connection connection = chain.connection();
            if (connection != null) {
                Socket socket = connection.socket();
                if (socket != null) {
                    InetAddress localAddress = socket.getLocalAddress();
                    if (localAddress != null) {
                        clientIp = DeviceUtil.getInterfaceName(localAddress);
                        networkType = NetworkInfo.getNetworkTypeForAddress(this.context2, localAddress);
                    }
                }
            }
        } catch (Exception e) {
        }
        // Copying the locals here means every call replaces the previous request's values, even
        // when the lookup failed part way.
        this.clientIp = clientIp;
        this.networkType = networkType;
        // BaseRequest.intercept proceeds and wraps any failure as IOException.
        return super.intercept(chain);
    }
}

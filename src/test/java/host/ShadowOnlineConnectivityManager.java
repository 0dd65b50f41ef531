package host;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host side: the device is online. Robolectric's active network lacks the internet capability, so the app's
 * CustomCacheInterceptor (NetworkUtils.isNetworkAvailable) would keep every call in the HTTP cache
 * ("504 only-if-cached"); here the network has internet from the Application's start on.
 */
@Implements(ConnectivityManager.class)
public class ShadowOnlineConnectivityManager extends ShadowConnectivityManager {

    @Implementation
    @Override
    protected NetworkCapabilities getNetworkCapabilities(Network network) {
        NetworkCapabilities caps = super.getNetworkCapabilities(network);
        if (caps == null) caps = ShadowNetworkCapabilities.newInstance();
        if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        return caps;
    }
}

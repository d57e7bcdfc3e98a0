/*
 * Reads the active network from ConnectivityManager and packs the connected, validated, metered
 * and not-roaming flags, plus the caller's background-restriction flag, into a NetworkState. A
 * SecurityException while checking validation only clears the validated flag, while one anywhere
 * else yields a fixed fallback state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public abstract class NetworkStateTracker {
   public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

   public static final NetworkState getNetworkState(ConnectivityManager cm, boolean isBackgroundRestricted) {
      String TAG = NetworkStateTracker.TAG;
      SecurityException e;
      try {
         NetworkInfo networkInfo = cm.getActiveNetworkInfo();
         boolean isConnected;
         // A missing NetworkInfo counts as not connected.
         if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
         } else {
            isConnected = false;
         }

         boolean isValidated;
         try {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            // capability 16: the active network has been validated
            if (caps != null) {
               isValidated = caps.hasCapability(16);
            } else {
               isValidated = false;
            }
         } catch (SecurityException validateError) {
            Logger.get().log(TAG, "Unable to validate active network", validateError);
            isValidated = false;
         }

         boolean isMetered = cm.isActiveNetworkMetered();
         boolean isNotRoaming;
         // A missing NetworkInfo gives false here, unlike the fallback below, which reports not
         // roaming.
         if (networkInfo != null && !networkInfo.isRoaming()) {
            isNotRoaming = true;
         } else {
            isNotRoaming = false;
         }

         return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming, isBackgroundRestricted);
      } catch (SecurityException stateError) {
         e = stateError;
      }

      Logger.get().log(TAG, "Unable to get active network state", e);
      // The fallback is disconnected, unvalidated, unmetered and not roaming, and keeps only the
      // caller's restriction flag.
      return new NetworkState(false, false, false, true, isBackgroundRestricted);
   }
}

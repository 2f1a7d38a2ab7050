package saschpe.android.customtabs;

import android.app.Activity;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;

/**
 * Stand-in for saschpe's customtabs helper, which no registry serves: opens the URL with the given
 * custom tab intent.
 */
public class CustomTabsHelper {

    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri,
                                     WebViewFallback fallback) {
        customTabsIntent.launchUrl(activity, uri);
    }
}

package saschpe.android.customtabs;

/**
 * Stand-in for saschpe's customtabs fallback, which no registry serves; CustomTabsHelper takes it
 * but always opens the custom tab itself.
 */
public class WebViewFallback {
}

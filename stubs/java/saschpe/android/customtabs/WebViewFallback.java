package saschpe.android.customtabs;

/**
 * Stand-in for saschpe's customtabs fallback, which no registry serves; CustomTabsHelper takes it
 * where no browser can show the tab.
 */
public class WebViewFallback {
}

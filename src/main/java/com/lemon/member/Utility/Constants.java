/*
 * Holds app-wide settings: the store package name that Utils.isInstalled checks, a default
 * thumbnail URL, and non-final base URLs for the REST API, the notification server and the
 * Telegram bot. It also holds a Telegram chat id and two message templates whose {name}
 * placeholders Utils fills by plain string replacement.
 */
package com.lemon.member.Utility;

public class Constants {

    public static final String CAFE_BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar";
    public static final String DEFAULT_THUMBNAIL_URL = "http://www.site.example/wp-content/uploads/2017/09/shop-seo-hamyarwp-e1506591965748.jpg";
    public  static String BASE_URL = "http://site.example/wp-json/wp/v2/";
    /**
     * Order-notification server; buyNotification posts to this base itself.
     */
    public static String NOTIFICATION_URL = "http://site.example/notify/";
    /**
     * Telegram Bot API base with the bot's token; sendMessage resolves against it.
     */
    public static String TELEGRAM_URL = "https://api.telegram.org/botTOKEN/";
    public static int TELEGRAM_CHAT_ID = 0;
    /**
     * Utils.getTelegramBuyMessage replaces each placeholder literally, so any renamed placeholder
     * must also change there.
     */
    public static final String DEFAULT_TELEGRAM_BUY_MESSAGE = "تلفن: {phone}\n" +
            "برای: {link}\n" +
            "تعداد: {count}\n" +
            "با هزینه: {price}\n" +
            "از طریق برنامه";

    public static final String DEFAULT_TELEGRAM_SUPPORT_MESSAGE = "موضوع: {subject}\n" +
            "فرستنده: {sender}\n" +
            "پیام: {message}\n";
}

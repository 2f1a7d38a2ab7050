/*
 * Static helpers that read a text asset into one string, check whether the store package named in
 * Constants is installed, validate Telegram join links, and build messages from the Constants
 * templates by literal placeholder replacement.
 */
package com.lemon.member.Utility;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils {
    public static String ReadFromfile(String fileName, Context con) {
        StringBuilder returnString = new StringBuilder();
        InputStream fIn = null;
        InputStreamReader isr = null;
        BufferedReader input = null;
        try {
            fIn = con.getResources().getAssets()
                    .open(fileName, AssetManager.ACCESS_STREAMING);
            isr = new InputStreamReader(fIn);
            input = new BufferedReader(isr);
            String line = "";
            // readLine drops line terminators and nothing goes between lines, so an asset holding
            // "a\nb" yields "ab". On any exception the text read so far is returned, which is
            // empty if open failed.
            while ((line = input.readLine()) != null) {
                returnString.append(line);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (fIn != null)
                    fIn.close();
                if (input != null)
                    input.close();
            } catch (Exception e2) {
                e2.getMessage();
            }
        }
        return returnString.toString();
    }
    public static String getTimeStampDifference(String dateOnServer) {
        return dateOnServer;
    }
    public static boolean isInstalled(PackageManager packageManager) {
        boolean found = true;
        try {
            // A missing package makes getPackageInfo throw NameNotFoundException, which sets found
            // to false. Flags 0 request no extra package details.
            packageManager.getPackageInfo(Constants.CAFE_BAZAAR_PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }

        return found;
    }

    public static Boolean  isTelegramJoinLink(String str){
        boolean result = true;
        if(!str.contains("joinchat"))
            result=false;

        if(!str.matches("http(s)?:\\/\\/(t|telegram)\\.me\\/joinchat\\/([a-zA-Z0-9\\-/_]+)"))
            result = false;
        return result;
    }
    public static String getTelegramBuyMessage(String phone, String link, String count, String price){
        return Constants.DEFAULT_TELEGRAM_BUY_MESSAGE.replace("{phone}", phone)
                .replace("{link}",link)
                .replace("{count}",count)
                .replace("{price}",price);
    }
    public static String getTelegramSupportMessage(String subject, String telegram_id, String text){
        return Constants.DEFAULT_TELEGRAM_SUPPORT_MESSAGE.replace("{subject}", subject)
                .replace("{sender}",telegram_id)
                .replace("{message}",text);
    }
}

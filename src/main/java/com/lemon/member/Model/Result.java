/*
 * Holds the ok flag read from buyNotification and sendToTelegram responses.
 */
package com.lemon.member.Model;

public class Result {
    public Boolean ok;
}

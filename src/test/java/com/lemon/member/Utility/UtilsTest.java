/*
 * Checks isTelegramJoinLink on four links. http or https links with host t.me or telegram.me and a
 * joinchat path pass, while another host or a path without joinchat fails.
 */
package com.lemon.member.Utility;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UtilsTest {

    @Test
    public void joinLinkNeedsTelegramHostAndJoinchat() {
        assertTrue(Utils.isTelegramJoinLink("https://t.me/joinchat/AAAA-b_1"));
        assertTrue(Utils.isTelegramJoinLink("http://telegram.me/joinchat/AAAA"));
        assertFalse(Utils.isTelegramJoinLink("https://example.com/joinchat/AAAA"));
        assertFalse(Utils.isTelegramJoinLink("https://t.me/somechannel"));
    }
}

/*
 * Tests the user-center calls, first with the UCenter loaded from the config and then with none
 * loaded after onDestroy.
 */
package com.android.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class UserCenterTest extends SdkTest {
    @Test
    public void loadedUserCenterSignsIn() {
        // Before login, invite reports false.
        AndroidSdk.invite();
        AndroidSdk.login();
        idle();
        assertTrue(AndroidSdk.isLogin());
        assertEquals("{\"id\":\"local\",\"name\":\"Player\"}", AndroidSdk.me());
        assertEquals("[]", AndroidSdk.friends());
        AndroidSdk.invite();
        AndroidSdk.challenge("friend", "level");
        AndroidSdk.like();
        // logout gives no event but turns isLogin false.
        AndroidSdk.logout();
        idle();
        assertFalse(AndroidSdk.isLogin());
        assertEquals(Arrays.asList("invite false", "login true", "invite true", "challenge 1", "like true"), events());
    }

    @Test
    public void withoutUserCenterEverythingFails() {
        AndroidSdk.onDestroy();
        AndroidSdk.login();
        AndroidSdk.invite();
        AndroidSdk.challenge("friend", "level");
        AndroidSdk.like();
        AndroidSdk.logout();
        // This reads with logs, not events, so nothing idles: with no user center, login, invite,
        // challenge and like must each report failure at once, while logout stays silent.
        assertEquals(Arrays.asList("login false", "invite false", "challenge 0", "like false"), logs("Example"));
        assertFalse(AndroidSdk.isLogin());
        assertEquals("{}", AndroidSdk.me());
        assertEquals("[]", AndroidSdk.friends());
    }
}

/*
 * Parses response envelopes with a plain Gson and checks what isSuccess and getMsg report for each
 * code.
 */
package com.syratix.merchant.mvp.model.entity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/** The response envelope's success rule, as the models read it from the server's JSON. */
public class BaseJsonTest {

    private final Gson gson = new Gson();

    @Test
    public void codes200And0AreSuccessOthersAreNot() {
        assertTrue(gson.fromJson("{\"code\":200,\"data\":\"x\"}", BaseJson.class).isSuccess());
        // A body with no code key still counts as success; the test name reads this as the code 0
        // case.
        assertTrue(gson.fromJson("{\"data\":\"x\"}", BaseJson.class).isSuccess());
        // Code 401 fails, and the server's msg stays readable through getMsg.
        BaseJson<?> failed = gson.fromJson("{\"code\":401,\"msg\":\"login\"}", BaseJson.class);
        assertFalse(failed.isSuccess());
        assertEquals("login", failed.getMsg());
    }
}

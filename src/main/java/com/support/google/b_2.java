package com.support.google;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

/**
 * The SDK's config, read from the asset sdk_config.json.
 */
public class b_2 {
    /**
     * One shared config. Fields keep their defaults (0, null, empty sets, "{}") until a(Context)
     * reads the asset.
     */
    static final b_2 config = new b_2();

    /** app id */
    public int h;
    /** API version */
    public int f;
    /** text that share() sends */
    public String k;
    /** user center, null when the config names none */
    public f v;
    /** placements that have a reward ad */
    public final Set<String> r = new HashSet<String>();
    /** tags that have a native ad */
    public final Set<String> n = new HashSet<String>();
    String extra = "{}";

    public static class f {
        /** name: the user center is com.support.user.<a>.UCenter */
        public String a;
        /** leaderboard address */
        public String e;
    }

    public static b_2 a() {
        return config;
    }

    public void a(Context context) {
        try {
            InputStream in = context.getAssets().open("sdk_config.json");
            // The \\A delimiter reads the whole stream as one token. An empty or invalid asset
            // throws, is caught below, and leaves the old values.
            JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            // Missing keys give 0 or the empty string, not errors.
            h = json.optInt("app_id");
            f = json.optInt("api_version");
            k = json.optString("share");
            JSONObject extraData = json.optJSONObject("extra");
            extra = extraData == null ? "{}" : extraData.toString();
            JSONObject uc = json.optJSONObject("user_center");
            // Reset first, so a config without user_center drops an earlier one.
            v = null;
            if (uc != null) {
                v = new f();
                v.a = uc.optString("name");
                v.e = uc.optString("leaderboard");
            }
            // A missing array empties its set.
            read(json.optJSONArray("reward_ads"), r);
            read(json.optJSONArray("native_ads"), n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void read(JSONArray array, Set<String> into) {
        // Cleared first, so a reload replaces rather than merges. Duplicates collapse to one
        // entry.
        into.clear();
        for (int i = 0; array != null && i < array.length(); i++) {
            // Entries that are not strings are stored in their string form.
            into.add(array.optString(i));
        }
    }

    /**
     * The extra data, as a JSON object.
     */
    public String b() {
        return extra;
    }
}

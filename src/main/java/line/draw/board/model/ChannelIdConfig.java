/*
 * Maps the build's channel string resource to a numeric id through a fixed table. getValue reads
 * that resource through the App instance, so "three" gives 15, and it returns null when the string
 * is not a key.
 */
package line.draw.board.model;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import line.draw.board.App;

import second.line.draw.board.R;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys are matched exactly and case-sensitively.
     */
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}

/*
 * Stand-in for the content SDK's load manager (com.kwad.sdk.api), which no registry serves.
 * It serves a few plain placeholder playlet channels and an endless placeholder short-video feed;
 * it is not a video service. Episode locks live here, in memory, per channel: the first
 * FREE_EPISODES episodes are open, and each reward opens UNLOCK_PER_REWARD more.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class KsLoadManager {
    static final int FREE_EPISODES = 3;
    static final int UNLOCK_PER_REWARD = 2;

    private static final List<KSTubeChannelData> CHANNELS = Collections.unmodifiableList(Arrays.asList(
            new KSTubeChannelData(1001L, "短剧频道1", 8),
            new KSTubeChannelData(1002L, "短剧频道2", 10),
            new KSTubeChannelData(1003L, "短剧频道3", 12),
            new KSTubeChannelData(1004L, "短剧频道4", 6)));

    /** Highest open episode per channel id. */
    private final Map<Long, Integer> openEpisodes = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    public interface TubeChannelListener {
        void onTubeChannelListLoad(List<KSTubeChannelData> channels);
    }

    /** Answers on the main thread, after the call returns. */
    public void loadTubeChannelList(TubeChannelListener listener) {
        handler.post(() -> listener.onTubeChannelListLoad(CHANNELS));
    }

    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(this, null, null);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(this, param);
    }

    synchronized int openEpisodeCount(KSTubeChannelData channel) {
        Integer open = openEpisodes.get(channel.getTubeId());
        return open != null ? open : Math.min(FREE_EPISODES, channel.getTotalEpisodeCount());
    }

    /** Opens UNLOCK_PER_REWARD episodes from the given one on (never fewer than already open). */
    synchronized void unlockFrom(KSTubeChannelData channel, int episode) {
        int upTo = Math.min(channel.getTotalEpisodeCount(), episode + UNLOCK_PER_REWARD - 1);
        openEpisodes.put(channel.getTubeId(), Math.max(upTo, openEpisodeCount(channel)));
    }
}

/*
 * Stand-in for the content SDK's playlet channel (com.kwad.sdk.api.tube.KSTubeChannelData).
 * The placeholder channels carry a name and an episode count, and no cover art.
 */
package com.kwad.sdk.api.tube;

import java.io.Serializable;

public class KSTubeChannelData implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long tubeId;
    private final String tubeName;
    private final int totalEpisodeCount;

    public KSTubeChannelData(long tubeId, String tubeName, int totalEpisodeCount) {
        this.tubeId = tubeId;
        this.tubeName = tubeName;
        this.totalEpisodeCount = totalEpisodeCount;
    }

    public long getTubeId() {
        return tubeId;
    }

    public String getTubeName() {
        return tubeName;
    }

    /** Placeholder channels have no cover picture. */
    public String getCoverUrl() {
        return null;
    }

    public int getTotalEpisodeCount() {
        return totalEpisodeCount;
    }

    @Override
    public String toString() {
        return "KSTubeChannelData{" + tubeId + ", " + tubeName + ", " + totalEpisodeCount + "集}";
    }
}

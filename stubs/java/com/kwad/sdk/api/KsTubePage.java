/*
 * Stand-in for the content SDK's playlet page (com.kwad.sdk.api.KsTubePage), which no registry
 * serves. It holds the host's listeners and makes a placeholder content page for a channel on each
 * loadTubeContentPage (see KsContentPage); the pages it made share its listeners.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;

import java.util.ArrayList;
import java.util.List;

public class KsTubePage {
    final KsLoadManager manager;
    final KSTubeParam param;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    InteractListener interactListener;
    private final List<KsContentPage> contentPages = new ArrayList<>();

    KsTubePage(KsLoadManager manager, KSTubeParam param) {
        this.manager = manager;
        this.param = param;
    }

    public interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData channelData);

        /** Asked for a locked episode: true keeps it locked until a reward arrives. */
        boolean isNeedBlock(KsContentPage.ContentItem contentItem);

        /** Called for a blocked episode; the callback's onRewardArrived opens it. */
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, RewardCallback rewardCallback);
    }

    public interface RewardCallback {
        void onRewardArrived();
    }

    /** A new content page showing the channel (a null channel shows an empty page). */
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        KsContentPage contentPage = new KsContentPage(manager, this, channelData);
        contentPages.add(contentPage);
        return contentPage;
    }

    public void setPageListener(KsContentPage.PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setVideoListener(KsContentPage.VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setPageInteractListener(InteractListener interactListener) {
        this.interactListener = interactListener;
    }

    /** Stops the content pages; no listener is called afterwards. */
    public void destroy() {
        for (KsContentPage contentPage : contentPages) {
            contentPage.release();
        }
        pageListener = null;
        videoListener = null;
        interactListener = null;
    }
}

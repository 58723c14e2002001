/*
 * Hosts a KS SDK tube content page and rotates three timed ads around it. launch passes channel
 * data and tube parameters through the Intent; initData reads them back, puts the content page's
 * fragment into the container, and starts three timers on mStrategy. Each timer tick calls
 * fullScreenAd, bannerAd or feedAd, and their load callbacks call timeAd again, so each ad keeps
 * its own chain of reloads. isFullScreenClose gates all three ticks so nothing new loads while a
 * full-screen ad is pending, and isPageVisible, kept by onStart and onStop, stops loads while the
 * activity is hidden. Locked episodes are unlocked at once through the reward callback.
 */
package com.zaldenia.wxylsx.qwsp.activity.tube;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.toast.Toaster;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.zaldenia.wxylsx.qwsp.TestPosId;
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig;
import com.zaldenia.wxylsx.qwsp.config.TubeConfig;
import com.zaldenia.wxylsx.qwsp.databinding.ActivityKsTubeDetailBinding;
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils;
import com.zaldenia.wxylsx.qwsp.event.MessageEvent;
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity;
import com.zaldenia.wxylsx.qwsp.helper.ToasterHelper;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjBannerListener;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFeedListener;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjFullScreenListener;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.CsjManager;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.banner.CsjBannerAd;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.feed.CsjFeedAd;
import com.zaldenia.wxylsx.qwsp.mediation.csj.ad.fullscreen.CsjFullScreenAd;
import com.zaldenia.wxylsx.qwsp.mediation.ks.KSSdkInitUtil;
import com.zaldenia.wxylsx.qwsp.model.KsTubeModel;
import com.zaldenia.wxylsx.qwsp.strategy.CsjDJAdStrategy;

public class KsTubeDetailActivity extends BaseMvpActivity<KsTubeModel, ActivityKsTubeDetailBinding> {
    private final String TAG = KsTubeDetailActivity.class.getSimpleName();
    /**
     * True between onStart and onStop. When it is false, each ad method returns at once and
     * schedules nothing itself.
     */
    private boolean isPageVisible = false;
    private KsContentPage mKsContentPage;
    private KSTubeChannelData mTubeChannelData;
    private KSTubeParam mKSTubeParam;
    private KsTubePage mKSTubePage;
    /**
     * False while a full-screen ad is loading or showing. It becomes true when that ad closes or
     * fails to load, or in initData when GlobalConfig reports ads as open. Every timer tick checks
     * it, and the red-packet dialog uses it to pick its toast.
     */
    private boolean isFullScreenClose = false;
    /**
     * Holds the three timers, keyed by the task-id strings used in timeAd, onPause, onResume and
     * onDestroy, so those strings must match exactly.
     */
    private final CsjDJAdStrategy mStrategy = new CsjDJAdStrategy();

    /**
     * The extra keys must match the ones initData reads back with getSerializableExtra.
     */
    public static void launch(Activity activity, KSTubeChannelData channelData, KSTubeParam param) {
        Intent intent = new Intent(activity, KsTubeDetailActivity.class);
        intent.putExtra("tubeChannelData", channelData);
        intent.putExtra("tubeParam", param);
        activity.startActivity(intent);
    }

    @Override
    public void detailMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    public void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(this.binding.bannerContainer);
        // When the red-packet progress animation ends, the view is reset and a coin-reward dialog
        // is shown. The dialog's callback shows a wait toast while isFullScreenClose is false and
        // a different toast otherwise.
        this.binding.redPacketPg.setAnimationEndListener(() -> {
            LogUtils.e("LPW", "111");
            this.binding.redPacketPg.reset();
            DialogUtils.INSTANCE.showPoint(this, new String[]{"金币红包", "111000 "}, () -> {
                if (!this.isFullScreenClose) {
                    Toaster.show("请稍后点击，广告加载中");
                } else {
                    Toaster.show("okokok");
                }
            });
        });
    }

    @Override
    public void initData() {
        // Both extras must be read before showContentPage, which passes them to the KS SDK.
        this.mTubeChannelData = (KSTubeChannelData) getIntent().getSerializableExtra("tubeChannelData");
        this.mKSTubeParam = (KSTubeParam) getIntent().getSerializableExtra("tubeParam");
        showContentPage();
        // If this flag is not set here, isFullScreenClose stays false, so every tick scheduled
        // below skips its load.
        if (GlobalConfig.INSTANCE.isOpenAd()) {
            this.isFullScreenClose = true;
        }
        // The full-screen delay is given in minutes and the other two in seconds. For example, a
        // cooldown of 3 gives 3 * 60 * 1000 = 180000 ms, and a PLAY_AUTO_AD_CD of 30 gives 30000
        // ms.
        timeAd("TUBE_PLAY_FULLSCREEN", TubeConfig.PLAY_FULLSCREEN_CD() * 60 * 1000L);
        timeAd("TUBE_PLAY_BANNER", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
        timeAd("TUBE_PLAY_FEED", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
    }

    private void fullScreenAd() {
        if (!this.isPageVisible) {
            return;
        }
        // Cleared before the load so that banner and feed ticks skip while this ad is pending or
        // on screen.
        this.isFullScreenClose = false;
        CsjFullScreenAd.INSTANCE.loadAd(CsjManager.INSTANCE.getFlCodeId(), new CsjFullScreenListener() {
            @Override
            public void onFullScreenClose(TTFullScreenVideoAd ad, int code) {
                // Closing the ad restarts the full-screen cooldown. Banner and feed load again on
                // their next tick because the flag is now set.
                KsTubeDetailActivity.this.isFullScreenClose = true;
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_FULLSCREEN", TubeConfig.PLAY_FULLSCREEN_CD() * 60 * 1000L);
            }

            @Override
            public void onFullScreenLoadError(int code, String msg) {
                // A load error reopens the banner and feed reloads and reschedules this ad.
                KsTubeDetailActivity.this.isFullScreenClose = true;
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_FULLSCREEN", TubeConfig.PLAY_FULLSCREEN_CD() * 60 * 1000L);
            }
        });
    }

    private void bannerAd() {
        if (!this.isPageVisible) {
            return;
        }
        // Cleared first so that only the newly loaded ad sits in the container.
        this.binding.bannerContainer.removeAllViews();
        // This slot loads through CsjFeedAd with the banner code id. Showing or a load error waits
        // PLAY_AUTO_AD_CD seconds before the next load, while a user close waits PLAY_CLOSE_AD_CD
        // seconds.
        CsjFeedAd.INSTANCE.loadAd(CsjManager.INSTANCE.getBannerCodeId(), this.binding.bannerContainer, new CsjFeedListener() {
            @Override
            public void onFeedLoadError(int code, String msg) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_BANNER", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
            }

            @Override
            public void onFeedShow(TTFeedAd ad) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_BANNER", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
            }

            @Override
            public void onFeedClose(TTFeedAd ad, int code) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_BANNER", TubeConfig.PLAY_CLOSE_AD_CD * 1000L);
            }
        });
    }

    private void feedAd() {
        if (!this.isPageVisible) {
            return;
        }
        this.binding.feedContainer.removeAllViews();
        // This slot loads through CsjBannerAd with the feed code id into feedContainer, using the
        // same delays as bannerAd.
        CsjBannerAd.INSTANCE.loadAd(CsjManager.INSTANCE.getFeedCodeId(), this.binding.feedContainer, new CsjBannerListener() {
            @Override
            public void onBannerLoadError(int code, String msg) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_FEED", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
            }

            @Override
            public void onBannerShow(TTNativeExpressAd ad) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_FEED", TubeConfig.PLAY_AUTO_AD_CD * 1000L);
            }

            @Override
            public void onBannerClose(TTNativeExpressAd ad, int code) {
                KsTubeDetailActivity.this.timeAd("TUBE_PLAY_FEED", TubeConfig.PLAY_CLOSE_AD_CD * 1000L);
            }
        });
    }

    // Schedules the ad of the given task to load again after the delay.
    private void timeAd(final String taskId, long delay) {
        LogUtils.e(this.TAG, "timeAd taskId=", taskId);
        // The callback is handed to mStrategy under taskId with the delay, and that task is then
        // started. The switch picks the ad method from the id, and an unknown id does nothing. The
        // null return satisfies the callback's return type.
        this.mStrategy.addOrUpdateTask(taskId, () -> {
            switch (taskId) {
                case "TUBE_PLAY_BANNER":
                    if (this.isFullScreenClose) {
                        bannerAd();
                    }
                    break;
                case "TUBE_PLAY_FULLSCREEN":
                    if (this.isFullScreenClose) {
                        fullScreenAd();
                    }
                    break;
                case "TUBE_PLAY_FEED":
                    if (this.isFullScreenClose) {
                        feedAd();
                    }
                    break;
                default:
                    break;
            }
            return null;
        }, delay);
        this.mStrategy.startTask(taskId);
    }

    @Override
    public void onError(String method, Throwable throwable) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses all three timers by id while the activity is paused, and onResume resumes the
        // same ids.
        this.mStrategy.pauseTask("TUBE_PLAY_FULLSCREEN");
        this.mStrategy.pauseTask("TUBE_PLAY_BANNER");
        this.mStrategy.pauseTask("TUBE_PLAY_FEED");
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mStrategy.resumeTask("TUBE_PLAY_FULLSCREEN");
        this.mStrategy.resumeTask("TUBE_PLAY_BANNER");
        this.mStrategy.resumeTask("TUBE_PLAY_FEED");
    }

    @Override
    public void onResponse(String method, Object object) {
    }

    @Override
    public KsTubeModel getModel() {
        return new KsTubeModel();
    }

    private void showContentPage() {
        // The scene is built from the tube position id. The tube page is then loaded with the
        // passed parameters and asked for a content page for the chosen channel.
        KsScene contentPageScene = KSSdkInitUtil.createKSSceneBuilder(TestPosId.POSID_TUBE_PAGE.posId).build();
        this.mKSTubePage = KSSdkInitUtil.getLoadManager().loadTubePage(contentPageScene, this.mKSTubeParam);
        this.mKsContentPage = this.mKSTubePage.loadTubeContentPage(this.mTubeChannelData);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(this.binding.container.getId(), this.mKsContentPage.getFragment()).commitAllowingStateLoss();
        // Must run after mKSTubePage is assigned above, since the listeners are set on it.
        initContentPageListener();
    }

    private void initContentPageListener() {
        this.mKSTubePage.setPageListener(getPageListener());
        this.mKSTubePage.setVideoListener(getVideoListener());
        this.mKSTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            @Override
            public void onTubeChannelClick(KSTubeChannelData channelTubeData) {
                Log.d(KsTubeDetailActivity.this.TAG, "onTubeChannelClick: " + channelTubeData);
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                // Blocks an item exactly when its tube data says it is locked.
                return contentItem.tubeData.isLocked();
            }

            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
                Log.d(KsTubeDetailActivity.this.TAG, "showAdIfNeeded: " + contentItem);
                showAd(contentItem, rewardCallback);
            }
        });
    }

    private void showCustomDialog(KsContentPage.ContentItem contentItem, final KsTubePage.RewardCallback rewardCallback) {
    }

    private void showAd(KsContentPage.ContentItem contentItem, final KsTubePage.RewardCallback rewardCallback) {
        // No ad is shown here, and the reward is granted straight away.
        notifySDKRewardSuccess(contentItem, rewardCallback);
    }

    private void notifySDKRewardSuccess(KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback rewardCallback) {
        Log.d(this.TAG, "notifySDKRewardSuccess");
        // After the reward callback runs, the toast names the number of unlocked episodes. For
        // example, a count of 5 gives 恭喜解锁5集剧集.
        rewardCallback.onRewardArrived();
        Toaster.show(ToasterHelper.INSTANCE.switchToastToWhite("恭喜解锁" + contentItem.tubeData.getUnlockEpisodeCount() + "集剧集"));
    }

    private KsContentPage.PageListener getPageListener() {
        return new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "页面Enter: " + contentItem);
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "页面Resume: " + contentItem);
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "页面Pause: " + contentItem);
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "页面Leave: " + contentItem);
            }
        };
    }

    private KsContentPage.VideoListener getVideoListener() {
        return new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "播放Start: " + contentItem);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "播放Paused: " + contentItem);
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "播放Resume: " + contentItem);
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                Log.d(KsTubeDetailActivity.this.TAG, "播放Completed: " + contentItem);
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
                Log.d(KsTubeDetailActivity.this.TAG, "播放Error: " + contentItem);
            }
        };
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.isPageVisible = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.isPageVisible = false;
    }

    @Override
    public void onBackPressed() {
        Log.d(this.TAG, "onBackPressed");
        // The content page gets the back press first. The activity handles it only when the page
        // is null or returns false.
        if (this.mKsContentPage == null || !this.mKsContentPage.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because the field is only set in showContentPage.
        if (this.mKSTubePage != null) {
            this.mKSTubePage.destroy();
        }
        // Removes all three timers by the same ids used to create them.
        this.mStrategy.removeTask("TUBE_PLAY_FULLSCREEN");
        this.mStrategy.removeTask("TUBE_PLAY_BANNER");
        this.mStrategy.removeTask("TUBE_PLAY_FEED");
    }
}

/*
 * Stand-in for the content SDK's content page (com.kwad.sdk.api.KsContentPage), which no registry
 * serves. Not a video player: its fragment shows a plain placeholder page (channel name and
 * episode number, or the short-video number, on a solid background), and it calls the page and
 * video listeners the way a page enter / play would. A "play" ends PLAY_MILLIS after it starts
 * (paused while the page is paused). A locked episode is offered to the host's InteractListener
 * (isNeedBlock, then showAdIfNeeded); the RewardCallback's onRewardArrived opens it and it plays.
 * Tapping a locked page asks again.
 */
package com.kwad.sdk.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsContentPage {
    static final long PLAY_MILLIS = 3000L;

    private static final int IDLE = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;
    private static final int DONE = 3;
    private static final int BLOCKED = 4;

    private final KsLoadManager manager;
    /** The playlet page this page belongs to; null for the short-video feed. */
    private final KsTubePage tubePage;
    private final KSTubeChannelData channel;
    private ContentItem current;
    private int state = IDLE;
    private boolean entered;
    private boolean resumed;
    private boolean released;
    private long remaining;
    private long playStartedAt;
    private PageFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    KsContentPage(KsLoadManager manager, KsTubePage tubePage, KSTubeChannelData channel) {
        this.manager = manager;
        this.tubePage = tubePage;
        this.channel = channel;
        this.current = item(1);
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public static class ContentItem {
        /** The episode shown; null in the short-video feed. */
        public final TubeData tubeData;
        final int number;

        ContentItem(int number, TubeData tubeData) {
            this.number = number;
            this.tubeData = tubeData;
        }

        @Override
        public String toString() {
            return tubeData != null ? "ContentItem{" + tubeData + "}" : "ContentItem{短视频 第" + number + "条}";
        }
    }

    public static class TubeData {
        private final KsLoadManager manager;
        final KSTubeChannelData channel;
        final int episodeNumber;

        TubeData(KsLoadManager manager, KSTubeChannelData channel, int episodeNumber) {
            this.manager = manager;
            this.channel = channel;
            this.episodeNumber = episodeNumber;
        }

        public boolean isLocked() {
            return episodeNumber > manager.openEpisodeCount(channel);
        }

        /** How many episodes, this one first, a reward for this episode opens. */
        public int getUnlockEpisodeCount() {
            return Math.min(KsLoadManager.UNLOCK_PER_REWARD, channel.getTotalEpisodeCount() - episodeNumber + 1);
        }

        @Override
        public String toString() {
            return channel.getTubeName() + " 第" + episodeNumber + "集" + (isLocked() ? " 未解锁" : "");
        }
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new PageFragment();
            fragment.page = this;
        }
        return fragment;
    }

    /** The placeholder page has nothing of its own to close. */
    public boolean onBackPressed() {
        return false;
    }

    /** The item with that number, or null past the end of the channel (or without a channel). */
    private ContentItem item(int number) {
        if (tubePage == null) {
            return new ContentItem(number, null);
        }
        if (channel == null || number > channel.getTotalEpisodeCount()) {
            return null;
        }
        return new ContentItem(number, new TubeData(manager, channel, number));
    }

    private boolean autoPlayNext() {
        return tubePage == null || (tubePage.param != null && tubePage.param.isAutoPlayNext());
    }

    private PageListener pageListener() {
        return tubePage != null && !released ? tubePage.pageListener : null;
    }

    private VideoListener videoListener() {
        return tubePage != null && !released ? tubePage.videoListener : null;
    }

    private KsTubePage.InteractListener interactListener() {
        return tubePage != null && !released ? tubePage.interactListener : null;
    }

    void release() {
        handler.removeCallbacks(completion);
        released = true;
        entered = false;
        state = IDLE;
    }

    // Fragment lifecycle.

    void onShown() {
        resumed = true;
        if (current != null && !released) {
            if (!entered) {
                enter();
            }
            PageListener listener = pageListener();
            if (listener != null) {
                listener.onPageResume(current);
            }
            proceed();
        }
        render();
    }

    void onHidden() {
        resumed = false;
        if (current == null || released) {
            return;
        }
        if (state == PLAYING) {
            handler.removeCallbacks(completion);
            remaining = Math.max(0L, remaining - (SystemClock.uptimeMillis() - playStartedAt));
            state = PAUSED;
            VideoListener listener = videoListener();
            if (listener != null) {
                listener.onVideoPlayPaused(current);
            }
        }
        PageListener listener = pageListener();
        if (listener != null) {
            listener.onPagePause(current);
        }
    }

    /** The view is gone: the item is left, and plays from its start when the page shows again. */
    void onGone() {
        resumed = false;
        stop();
    }

    void onTapped() {
        if (resumed && state == BLOCKED) {
            askToUnlock();
            render();
        }
    }

    // Playing.

    private void stop() {
        handler.removeCallbacks(completion);
        if (entered && current != null) {
            PageListener listener = pageListener();
            if (listener != null) {
                listener.onPageLeave(current);
            }
        }
        entered = false;
        state = IDLE;
    }

    private void enter() {
        entered = true;
        PageListener listener = pageListener();
        if (listener != null) {
            listener.onPageEnter(current);
        }
    }

    private void proceed() {
        if (state == IDLE) {
            if (current.tubeData != null && current.tubeData.isLocked()) {
                state = BLOCKED;
                askToUnlock();
            } else {
                play(PLAY_MILLIS, true);
            }
        } else if (state == PAUSED) {
            play(remaining, false);
        }
    }

    private void play(long millis, boolean fromStart) {
        state = PLAYING;
        remaining = millis;
        playStartedAt = SystemClock.uptimeMillis();
        handler.postDelayed(completion, millis);
        VideoListener listener = videoListener();
        if (listener != null) {
            if (fromStart) {
                listener.onVideoPlayStart(current);
            } else {
                listener.onVideoPlayResume(current);
            }
        }
    }

    private void complete() {
        state = DONE;
        VideoListener listener = videoListener();
        if (listener != null) {
            listener.onVideoPlayCompleted(current);
        }
        ContentItem next = autoPlayNext() ? item(current.number + 1) : null;
        if (next != null) {
            stop();
            current = next;
            enter();
            proceed();
        }
        render();
    }

    /** A locked episode stays blocked unless the host's isNeedBlock says otherwise. */
    private void askToUnlock() {
        KsTubePage.InteractListener listener = interactListener();
        if (listener == null) {
            return;
        }
        final ContentItem item = current;
        if (!listener.isNeedBlock(item)) {
            play(PLAY_MILLIS, true);
            return;
        }
        Activity activity = fragment != null ? fragment.getActivity() : null;
        if (activity != null) {
            listener.showAdIfNeeded(activity, item, () -> rewardArrived(item));
        }
    }

    private void rewardArrived(ContentItem item) {
        manager.unlockFrom(item.tubeData.channel, item.tubeData.episodeNumber);
        Runnable update = () -> {
            if (item == current && state == BLOCKED && !released) {
                state = IDLE;
                if (resumed) {
                    proceed();
                }
                render();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            update.run();
        } else {
            handler.post(update);
        }
    }

    private void render() {
        TextView view = fragment != null ? fragment.textView : null;
        if (view == null) {
            return;
        }
        view.setClickable(state == BLOCKED);
        if (current == null) {
            view.setText("暂无内容");
            view.setBackgroundColor(0xFF424242);
        } else if (current.tubeData == null) {
            view.setText("短视频\n第" + current.number + "条");
            view.setBackgroundColor(0xFF1B5E20);
        } else if (state == BLOCKED) {
            view.setText(channel.getTubeName() + "\n第" + current.number + "集\n未解锁，点击解锁");
            view.setBackgroundColor(0xFF616161);
        } else {
            view.setText(channel.getTubeName() + "\n第" + current.number + "集" + (state == DONE ? "\n播放结束" : ""));
            view.setBackgroundColor(0xFF0D47A1);
        }
    }

    /** The page's view: one TextView. A fragment restored without its page shows an empty page. */
    public static class PageFragment extends Fragment {
        KsContentPage page;
        TextView textView;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            textView = new TextView(inflater.getContext());
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(18f);
            textView.setText("暂无内容");
            textView.setBackgroundColor(0xFF424242);
            textView.setOnClickListener(v -> {
                if (page != null) {
                    page.onTapped();
                }
            });
            textView.setClickable(false);
            return textView;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) {
                page.onShown();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) {
                page.onHidden();
            }
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (page != null) {
                page.onGone();
            }
            textView = null;
        }
    }
}

/*
 * Launches the download-list screen under Robolectric, lets its list bind, and taps the button in
 * the third row twice. It checks that only that row's progress bar goes to 100 and then back to 0.
 */
package com.zaldenia.wxylsx.qwsp

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.zaldenia.wxylsx.qwsp.activity.AppDownloadActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDownloadTest {
    @Test
    fun tappingARowsButtonTogglesItsProgress() {
        val screen = Robolectric.buildActivity(AppDownloadActivity::class.java).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        // The 100 ms idle lets the adapter bind its rows, because row() looks them up by adapter
        // position and its !! fails for any row that is not laid out yet.
        TestSupport.idleFor(100)
        fun row(position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView
        fun progress(position: Int) = row(position).findViewById<ProgressBar>(R.id.progressBar).progress
        fun tap(position: Int) {
            row(position).findViewById<View>(R.id.progressTv).performClick()
            TestSupport.idleFor(100)
        }
        // The list holds seven rows. The first row's texts come back in view order: its name, its
        // reward text, then the button label.
        assertEquals(7, rv.adapter!!.itemCount)
        assertEquals(listOf("游戏0", "下载试玩得奖励", "下载"), TestSupport.texts(row(0)))

        tap(2)
        assertEquals(listOf(0, 0, 100), (0..2).map(::progress))
        tap(2)
        assertEquals(0, progress(2))
    }
}

/*
 * Tests the invitation poster screen under Robolectric. Each test signs a member in through
 * TestSupport, may swap the backend's poster list, opens InvPosterActivity and reads its pager
 * adapter, visible texts and latest toast. posters() saves the backend's own Config in dataJson
 * the first time it is called, and restore() puts it back after every test so a swapped list
 * cannot leak into later tests. DeviceMediaStore takes the "media" authority so that saving a
 * poster has a row and a file to write to. Registering HelpersTest.Rows under the same authority
 * afterwards makes the next save fail.
 */
package com.zaldenia.wxylsx.qwsp

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore.MediaColumns
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.Backend
import backend.Config
import backend.Member
import backend.Poster
import com.blankj.utilcode.util.SPUtils
import com.zaldenia.wxylsx.qwsp.activity.invitation.InvPosterActivity
import com.zaldenia.wxylsx.qwsp.adapter.invitation.InvPosterVpAdapter
import com.zaldenia.wxylsx.qwsp.frame.NetConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import java.io.File
import java.io.FileOutputStream
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PosterTest {
    /**
     * The backend's config from before the first posters() call in this test; it stays null when
     * no test swapped posters, so restore() has nothing to do.
     */
    private var dataJson: Config? = null

    /** The member as MyFragment stores it after currentUser. */
    private fun signedIn(): Member = TestSupport.signIn().also {
        // Stores the new member's shortId and nickname as plain preferences, so the poster test
        // can later expect both texts on screen.
        SPUtils.getInstance().put("shortId", it.shortId)
        SPUtils.getInstance().put("nickname", it.nickname)
    }

    /** Serves these posters instead of data.json's until the test ends. */
    private fun posters(vararg list: Poster) = synchronized(Backend.state) {
        // Runs under the Backend.state lock, so the backend's threads cannot read the config while
        // it is being replaced.
        val c = Backend.state.config
        // Only the first call in a test records the config: a second call would otherwise save the
        // already swapped one, and restore() could not return to data.json's posters.
        dataJson = dataJson ?: c
        // Rebuilds Config field by field, replacing only the poster list; calling posters() with
        // no arguments gives an empty list, which noPostersSaysThereIsNoData relies on.
        Backend.state.config = Config(c.pointRatio, c.withdrawDescriptionSimple, c.withdrawStrategy, c.brokerageGrades,
            c.rewardList, c.agentConfig, list.toList(), c.vipLevels, c.downloadPage, c.pendingGoldRemark)
    }

    /**
     * The device's MediaStore: Robolectric's fake, except that it takes a wildcard MIME type (as image/any)
     * by the file name's extension, as a device's MediaProvider does (the fake refuses it), and that
     * a row's file is written directly (the JVM here does not open ParcelFileDescriptor's fd field).
     */
    class DeviceMediaStore : ContentProvider() {
        /**
         * The real fake provider is registered under "fake-media", so it does not collide with the
         * "media" authority that this wrapper takes.
         */
        private val store = Robolectric.buildContentProvider(FakeMediaProvider::class.java).create("fake-media").get()
        override fun onCreate() = true
        /**
         * Everything but insert is passed straight to the fake store.
         */
        override fun getType(uri: Uri) = store.getType(uri)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = store.query(uri, p, s, a, o)
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = store.update(uri, v, s, a)
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = store.delete(uri, s, a)
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Works on a copy of the values, so the caller's ContentValues keep the wildcard type;
            // if the fake store refuses the row, insert returns null.
            val row = store.insert(uri, ContentValues(values).apply {
                if (getAsString(MediaColumns.MIME_TYPE).endsWith("/*")) put(MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(getAsString(MediaColumns.DISPLAY_NAME).substringAfterLast('.').lowercase()))
            }) ?: return null
            // Reads the row's DATA column from the fake store to learn which file backs the new
            // row.
            val file = store.query(row, arrayOf(MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
            // The file's directory may not exist yet, and FileOutputStream cannot create it.
            file.parentFile!!.mkdirs()
            // Makes the shadow resolver answer openOutputStream(row) with a stream on that file,
            // so the app's writes land there.
            shadowOf(context!!.contentResolver).registerOutputStreamSupplier(row) { FileOutputStream(file) }
            return row
        }
    }

    /**
     * Runs after every test; it only changes the backend when posters() stored an original config.
     */
    @After
    fun restore() {
        dataJson?.let { synchronized(Backend.state) { Backend.state.config = it } }
    }

    /**
     * Opens the poster screen and returns it with its pager.
     */
    private fun posterScreen(): Pair<InvPosterActivity, ViewPager2> {
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(InvPosterActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.vp2)
        // The pager's adapter is set only once the screen's data has arrived, so the test waits
        // for it.
        TestSupport.waitUntil { pager.adapter != null }
        // Gives the pages time to lay out before their texts are read.
        TestSupport.idleFor(500)
        return screen to pager
    }

    /**
     * Covers the default posters, the QR link, saving to a working and to a refusing album, and
     * sharing.
     */
    @Test
    fun postersCarryTheDownloadUrlWithMyIdAndAreSavedOrShared() {
        val me = signedIn()
        val (screen, pager) = posterScreen()
        val pages = (pager.adapter as InvPosterVpAdapter).list
        // The default config yields three pages, with these colours in this order.
        assertEquals(listOf("#FF7F62", "#3167C5", "#BE9444"), pages.map { it.colorStr })
        val qr = pages[0].qrCode
        // The QR code must point at the backend's download page and end with this member's
        // shortId.
        assertTrue(qr, qr.startsWith(NetConfig.BaseUrl + "download?") && qr.endsWith("&shortId=${me.shortId}"))
        assertTrue(TestSupport.texts(screen).containsAll(listOf(me.nickname, me.shortId)))

        // Registers the working store under "media" before the first save.
        Robolectric.buildContentProvider(DeviceMediaStore::class.java).create("media")
        screen.findViewById<View>(R.id.savePoster).performClick()
        // Lets the save run and its toast appear.
        TestSupport.idleFor(100)
        // blankj's ToastUtils shows its text in a view of its own
        assertEquals("保存成功", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        // an album that refuses the image
        Robolectric.buildContentProvider(HelpersTest.Rows::class.java).create("media")
        screen.findViewById<View>(R.id.savePoster).performClick()
        TestSupport.idleFor(100)
        assertEquals("保存失败", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())

        // no WeChat app on this machine: sharing says so
        screen.findViewById<View>(R.id.wxPoster).performClick()
        TestSupport.idleFor(100)
        // With no WeChat app installed, the share button shows the wx_no_install string.
        assertEquals(screen.getString(R.string.wx_no_install), ShadowToast.getTextOfLatestToast())
    }

    /**
     * A single poster whose last argument is JSON naming festival colours and two images, both
     * served by the backend.
     */
    @Test
    fun festivalPosterDrawsItsImagesWithTheNickname() {
        val me = signedIn()
        val image = NetConfig.BaseUrl + "poster/1.png"
        posters(Poster(1, "poster/1.png", "#FF7F62", 1,
            """{"festivalTopColor":"#D81E06","festivalBottomColor":"#FFFFFF","festivalImgUrl":"$image","festivalBottomImgUrl":"$image"}"""))
        val (screen, _) = posterScreen()
        // The nickname inside the brackets appears only after the screen has finished building the
        // festival page, so the test polls for it.
        TestSupport.waitUntil { "【${me.nickname}】" in TestSupport.texts(screen) }
        assertTrue(TestSupport.texts(screen).any { it.endsWith("祝您平安喜乐 扫码获取同款贺岁海报") })
    }

    @Test
    fun noPostersSaysThereIsNoData() {
        signedIn()
        posters()
        val (screen, _) = posterScreen()
        screen.findViewById<View>(R.id.savePoster).performClick()
        // No idling is needed: the no-data toast appears within the click.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast())
    }
}

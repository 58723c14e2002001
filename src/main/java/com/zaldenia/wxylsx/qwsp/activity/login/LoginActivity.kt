/*
 * Signs the user in through WeChat authorization or, when a token is already stored, through an
 * automatic login request. Tapping the login button checks location services and permissions, then
 * sends a WeChat auth request; the returned code arrives as a message event and goes to the
 * presenter with device, network, fingerprint and GPS data. Both sign-in paths follow the same
 * order: fingerprint, then a permission request, then location, then the presenter call. The login
 * reply stores the token and log id and asks for the profile, and a successful profile reply saves
 * the user and opens home.
 */
package com.zaldenia.wxylsx.qwsp.activity.login

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.fingerprintjs.android.fingerprint.signal_providers.StabilityLevel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaldenia.wxylsx.qwsp.R
import com.zaldenia.wxylsx.qwsp.VideoApp
import com.zaldenia.wxylsx.qwsp.bean.CurrentUserBean
import com.zaldenia.wxylsx.qwsp.bean.WxLoginBean
import com.zaldenia.wxylsx.qwsp.config.AppConfig
import com.zaldenia.wxylsx.qwsp.config.GlobalConfig
import com.zaldenia.wxylsx.qwsp.constant.UserConst
import com.zaldenia.wxylsx.qwsp.databinding.ActivityLoginBinding
import com.zaldenia.wxylsx.qwsp.dialog.DialogUtils
import com.zaldenia.wxylsx.qwsp.event.MessageEvent
import com.zaldenia.wxylsx.qwsp.frame.BaseApplication
import com.zaldenia.wxylsx.qwsp.frame.BaseMvpActivity
import com.zaldenia.wxylsx.qwsp.frame.apiconfig.UserApi
import com.zaldenia.wxylsx.qwsp.helper.ToasterHelper
import com.zaldenia.wxylsx.qwsp.model.UserModel
import com.zaldenia.wxylsx.qwsp.utils.AMapLocationUtils
import com.zaldenia.wxylsx.qwsp.utils.CheckNetworkUtils
import com.zaldenia.wxylsx.qwsp.utils.StartActUtils
import com.zaldenia.wxylsx.qwsp.utils.UserUtils
import java.io.Serializable

class LoginActivity : BaseMvpActivity<UserModel, ActivityLoginBinding>() {
    /**
     * Referral id taken from the clipboard; it stays null unless the clipboard held a wrapped
     * value, and only a non-null value is sent with the auth request.
     */
    private var pid: String? = null
    private var clipboardContent: String? = ""
    override fun getModel(): UserModel {
        return UserModel()
    }

    /**
     * Only the "message_wx_login" event is handled; its params carry the WeChat authorization
     * code. Other messages and a null event are ignored.
     */
    override fun detailMessageEvent(event: MessageEvent?) {
        if (event == null) return
        when (event.message) {
            "message_wx_login" -> {
                authLogin(event.params)
            }
        }
    }

    override fun initView() {
        binding.wxLogin.setOnClickListener { checkMustPer() }
        // The callback runs once the privacy dialog is accepted; the broadcast is limited to this
        // package, and automatic login starts only if a token was saved by an earlier sign-in.
        DialogUtils.privacyShow(this) {
            sendBroadcast(Intent(VideoApp.ACTION_PRIVACY_POLICY_ACCEPTED).setPackage(packageName))
            if (UserUtils.token().isNotEmpty()) autoLogin()
        }
    }

    private lateinit var locationManager: LocationManager
    override fun initData() {
        // locationManager is lateinit, so checkMustPer must not run before initData.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    private fun checkMustPer() {
        var gpsOpen = false
        var networkOpen = false
        // Posted to the handler, so the clipboard is read on a later turn of the main loop, after
        // this method has returned. Example: "%$abc$%" yields pid "abc"; every occurrence of
        // either marker is removed, not just the outer ones.
        mHandler.post{
            // A pid copied to the clipboard is wrapped as %$...$%
            clipboardContent = ClipboardUtils.getText().toString()
            if (clipboardContent!!.startsWith("%$") && clipboardContent!!.endsWith("$%")) {
                pid = clipboardContent!!.replace("%$", "").replace("$%", "")
            }
        }

        gpsOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        networkOpen =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either provider being on is enough. With both off, the user sees a toast and the
        // location settings screen opens one second later, and no permission request or WeChat
        // call is made.
        if (!gpsOpen && !networkOpen) {
            val  locationServiceNoOpen = StringUtils.getString(R.string.location_service_no_open)
            Toaster.show(ToasterHelper.switchToastToWhite(locationServiceNoOpen))
            mHandler.postDelayed({
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },1000)
            return
        }
        // Both permissions must be granted before the WeChat request; a partial grant is handled
        // the same way as a denial.
        XXPermissions.with(this)
            .permission("com.android.permission.GET_INSTALLED_APPS")
            .permission(Permission.ACCESS_FINE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        val iwxapi = BaseApplication.iwxapi
                        // WeChat OpenSDK authorization request; WeChat returns the code, which
                        // reaches authLogin through the message event.
                        val req = SendAuth.Req()
                        req.scope = "snsapi_userinfo"
                        req.state = "weichat_login"
                        iwxapi.sendReq(req)
                    } else {
                        checkMustPerStatus()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    checkMustPerStatus()
                }
            })
    }

    /**
     * Shows the loading dialog first. Each failure branch below dismisses it, and a successful
     * request ends in onResponse or onError, which also dismiss it.
     */
    private fun authLogin(code: String) {
        DialogUtils.showLoad(this)
        val map = mutableMapOf<String, Serializable>()
        map["code"] = code
        map["deptId"] = AppConfig.channelId
        map["device"] = deviceInfoMap(this)
        map["network"] = CheckNetworkUtils.uploadActiveNetworkType(this)
        map["pkgName"] = AppUtils.getAppPackageName()
        // Only the first signature hash is sent, so the app is expected to have at least one
        // signature.
        map["signature"] = AppUtils.getAppSignaturesSHA1()[0]
        map[GlobalConfig.Umid_param] = getUMIDString()
        pid?.let {
            map["pid"] = it
        }

        val fingerprinter = FingerprinterFactory.create(this)
        // The fingerprint is computed asynchronously. The permissions are checked again inside its
        // callback, and the request is sent only after the location callback has added "gps".
        fingerprinter.getFingerprint(Fingerprinter.Version.V_6, StabilityLevel.STABLE) { fingerprint ->
            map["fingerprint"] = fingerprint
            XXPermissions.with(this)
                .permission("com.android.permission.GET_INSTALLED_APPS")
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            AMapLocationUtils.getLocationInfo(this@LoginActivity){
                                map["gps"] = it
                                mPresenter.getData("auth", map)
                            }
                        } else {
                            DialogUtils.dismissLoad()
                            checkMustPerStatus()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        DialogUtils.dismissLoad()
                        checkMustPerStatus()
                    }
                })
        }
    }

    /**
     * Builds a smaller map than authLogin, with no code, channel, package, signature or pid, and
     * sends it as "login" so the server can use the stored token.
     */
    fun autoLogin() {
        val map = mutableMapOf<String, Serializable>()
        map["device"] = deviceInfoMap(this)
        map["network"] = CheckNetworkUtils.uploadActiveNetworkType(this)
        map[GlobalConfig.Umid_param] = getUMIDString()
        val fingerprinter = FingerprinterFactory.create(this)
        fingerprinter.getFingerprint(
            Fingerprinter.Version.V_6,
            StabilityLevel.STABLE
        ) { fingerprint: String ->
            map["fingerprint"] = fingerprint
            XXPermissions.with(this)
                .permission("com.android.permission.GET_INSTALLED_APPS")
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        if (allGranted) {
                            map["fingerprint"] = fingerprint
                            AMapLocationUtils.getLocationInfo(this@LoginActivity){
                                map["gps"] = it
                                mPresenter.getData("login", map)
                            }
                        } else {
                            DialogUtils.dismissLoad()
                            // Passes autoLogin as the block, so the same steps can be run again
                            // from checkMustPerStatus.
                            checkMustPerStatus { autoLogin() }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        DialogUtils.dismissLoad()
                        checkMustPerStatus { autoLogin() }
                    }
                })
        }
    }

    /**
     * Any reply other than the profile request is read as a WxLoginBean, which covers both "auth"
     * and "login". A code of 0 means success; any other code shows the server message.
     */
    override fun onResponse(whichApi: String, t: Any?) {
        DialogUtils.dismissLoad()
        if (whichApi == UserApi.GET_USER_INFO) {
            val user = t as CurrentUserBean
            if (user.code == 0) {
                UserUtils.saveUserInfo(user)
                goHome()
            } else {
                Toaster.show(user.msg)
            }
            return
        }
        val bean = t as WxLoginBean
        if (bean.code == 0) {
            // The token and log id must be stored before the profile request, which is sent with
            // the current permission status.
            SPUtils.getInstance().put(UserConst.TOKEN, bean.data.token)
            SPUtils.getInstance().put(UserConst.LOG_ID, bean.data.logId)
            mPresenter.getData(UserApi.GET_USER_INFO, permissionStatus())
        } else {
            Toaster.show(bean.msg)
        }
    }

    /**
     * Every failed request, whether auth, login or profile, only hides the loading dialog and
     * shows the error. The user stays on this screen.
     */
    override fun onError(whichApi: String, e: Throwable?) {
        DialogUtils.dismissLoad()
        Toaster.show(e)
    }

    fun goHome() {
        // Home opens 300 ms after the profile reply that follows sign-in.
        mHandler.postDelayed({ StartActUtils.goHome(this) }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}

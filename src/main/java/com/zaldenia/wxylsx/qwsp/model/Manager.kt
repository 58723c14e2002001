package com.zaldenia.wxylsx.qwsp.model

import com.zaldenia.wxylsx.qwsp.frame.NetManager

/**
 * The name under which the models send their requests.
 */
val mManager: NetManager get() = NetManager

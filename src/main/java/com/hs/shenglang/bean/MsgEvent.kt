/*
 * Serializable carrier for a single message string that is empty by default.
 */
package com.hs.shenglang.bean

import java.io.Serializable

class MsgEvent : Serializable {
    var msg: String = ""
}

/*
 * Serializable holder of a single read-only text value that is empty by default.
 */
package com.hs.shenglang.bean

import java.io.Serializable

class SensitiveWordCheckBean : Serializable {

    val text: String = ""
}

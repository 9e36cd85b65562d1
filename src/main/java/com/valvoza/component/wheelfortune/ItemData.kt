/*
 * Holds one wheel entry's avatar, name, index and member ID; only energy is mutable.
 */
package com.valvoza.component.wheelfortune

data class ItemData(
    val avatar: String,
    val name: String,
    var energy: Int,
    val index: Int,
    //房间内成员ID
    val memberId: Int
)

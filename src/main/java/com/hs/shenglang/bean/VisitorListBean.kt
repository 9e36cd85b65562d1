/*
 * Serializable data classes for a visitor list: a count of noble invisible visits plus a list of
 * visitor entries. Each entry holds ids, profile fields, levels and a visit time, and
 * VisitedAdapter renders one row per entry.
 */
package com.hs.shenglang.bean

import java.io.Serializable

/*** 查看访客列表 */
data class VisitorListBean(

    //贵族隐身访问数量
    var noble_invisible_visit_num: Int = 0,
    //结果
    var list: ArrayList<ListBean>
) : Serializable {
    /**
     * The ids, nickname, birthday, avatar_url and visit_time have no defaults and must be supplied
     * at construction, while gender, levels, noble rank and age default to 0.
     */
    data class ListBean(
        //用户id
        var member_id: Int,
        //访问人的id
        var visit_member_id: Int,
        //昵称
        var nickname: String,
        //性别
        var gender: Int = 0,
        //生日
        var birthday: String,
        //贡献值的等级
        var reward_level: Int = 0,
        //魅力值等级
        var charm_level: Int = 0,
        //爵位等级
        var noble_rank_id: Int = 0,
        //用户头像链接
        var avatar_url: String,
        //年龄
        var age: Int = 0,
        //参观时间
        var visit_time: String
    ) : Serializable
}

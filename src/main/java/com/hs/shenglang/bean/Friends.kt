/*
 * Holds one person's profile as a plain mutable record, with nested record types for its tags and
 * picture entries; all behavior comes from Kotlin's generated data class members.
 */
package com.hs.shenglang.bean

/**
 * All 35 properties are non-null and have no defaults, so each must be supplied; being var,
 * mutating any of them changes equals and hashCode.
 */
data class Friends(
    var member_uid: Long,
    var member_id: Long,
    var nickname: String,
    var gender: Int,
    var mobile: String,
    var voice_live_status: Int,
    var voice_room_id: Long,
    var realname_status: Int,
    var sign: String,
    var birthday: String,
    var region_province_id: Long,
    var region_province_name: String,
    var region_city_id: Int,
    var region_city_name: String,
    var region_district_id: Int,
    var region_district_name: String,
    var region_street_id: Int,
    var region_street_name: String,
    var vip_level: Int,
    var reward_level: Int,
    var charm_level: Int,
    var follow_invisible: Int,
    var room_invisible: Int,
    var noble_rank_id: Long,
    var is_follow: Int,
    var avatar_url: String,
    var age: Int,
    var star: String,
    var pretty_number_id: String,
    var online: Int,
    var guild_sort: Int,
    var charm_exp: Long,
    var has_pass: Int,
    var member_tags: List<MemberTags>,
    var member_moment_pics: List<MemberMomentPics>
) {
    /**
     * Two tags are equal when both id and name match.
     */
    data class MemberTags(
        var id: Long,
        var name: String
    )

    /**
     * Each entry pairs a picture path and text with its moment_id.
     */
    data class MemberMomentPics(
        var moment_id: Long,
        var pic_path: String,
        var content: String
    )
}

/*
 * Declares the HTTP endpoints of a voice-room and social backend as a Retrofit service interface,
 * so each method only describes a request and holds no logic or state. A Retrofit instance turns
 * each declaration into a call: the annotation gives the verb and a relative path, @Path values
 * fill placeholders, @QueryMap entries become URL parameters, and @Body supplies the request
 * payload. Every method returns a Flowable of this package's Response wrapper, so the request is
 * made when a caller subscribes, and the result arrives as one emitted item or as an error. Every
 * method carries the header host_type:1.
 */
package com.hs.shenglang.net;

import com.google.gson.JsonObject;
import com.hs.shenglang.bean.RoomListBean;

import io.reactivex.Flowable;

import java.util.SortedMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation at runtime, so every method here must keep exactly one
 * HTTP verb annotation. Overloads that share a name are allowed because Retrofit parses each
 * Method object separately. Paths have no leading slash, so Retrofit resolves them against the
 * base URL's own path rather than the host root.
 */
public interface AppApi {
    /**
     * The RequestBody is an OkHttp body and is sent as built, with its own content type, so no
     * converter touches it. The JsonObject type argument tells the response converter to parse the
     * payload into a generic JSON tree instead of a bean.
     */
    @POST("api.php/v1/members/mobile")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postLogin(@Body RequestBody body);

    /**
     * Hits a different path than postLogin but keeps the same raw-body and JsonObject result
     * shape, so callers can handle both login results the same way.
     */
    @POST("api.php/v1/members/password")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postPasswordLogin(@Body RequestBody body);

    /**
     * PUT needs a body in Retrofit, and none is declared, so Retrofit sends an empty one while the
     * map goes out as query parameters. A SortedMap is iterated in key order, so {"b":2,"a":1}
     * becomes ?a=1&b=2. Retrofit rejects a null map, a null key or a null value with an
     * IllegalArgumentException before any request is sent.
     */
    @Headers("host_type:1")
    @PUT("api.php/v1/members/password")
    Flowable<Response> putMemberPassWord(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/sms")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postSms(@Body RequestBody body);

    /**
     * The int memberId is written as decimal text into {memberId}, so 42 yields members/42.
     * Annotation names, not argument order, bind values, which is why the path argument can come
     * after the body.
     */
    @PATCH("api.php/v1/members/{memberId}")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> changeUserInfo(@Body RequestBody body, @Path("memberId") int memberId);

    /**
     * Same URL as the String overload below. Java picks the overload from the argument's static
     * type, and both produce the same path for the same digits.
     */
    @GET("api.php/v1/members/{memberId}")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getUserInfo(@Path("memberId") int memberId, @QueryMap SortedMap<String, Object> params);

    /**
     * A String path value is URL-encoded by default. A space becomes %20 and a slash becomes %2F,
     * so the value always stays one path segment.
     */
    @GET("api.php/v1/members/{memberId}")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getUserInfo(@Path("memberId") String memberId, @QueryMap SortedMap<String, Object> params);

    /**
     * Takes no arguments, so the request carries only the header. The raw Response leaves the
     * payload type undetermined at this declaration.
     */
    @GET("api.php/v1/customers")
    @Headers("host_type:1")
    Flowable<Response> getOnlineServiceId();

    @POST("api.php/v1/members/realname")
    @Headers("host_type:1")
    Flowable<Response> postRealname(@Body RequestBody body);

    /**
     * The same GET voice_rooms URL is also declared by getRoomListV2 and getRoomsGuide. The method
     * chosen decides only how the response is parsed, because the request built from the same map
     * is identical.
     */
    @GET("api.php/v1/voice_rooms")
    @Headers("host_type:1")
    Flowable<Response> getRoomList(@QueryMap SortedMap<String, Object> params);

    /**
     * Shares its path with getFrieds further down. This one sends no query parameters at all.
     */
    @GET("api.php/v2/make_friends_tab_list")
    @Headers("host_type:1")
    Flowable<Response> getFriends();

    /**
     * voiceRoomId fills {voice_room_id}. The extra map adds query parameters to the detail URL,
     * and its keys come out in sorted order.
     */
    @GET("api.php/v1/voice_rooms/{voice_room_id}")
    @Headers("host_type:1")
    Flowable<Response> getRoomDetail(@Path("voice_room_id") int voiceRoomId, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_members")
    @Headers("host_type:1")
    Flowable<Response> getGuessLike(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/member_follows")
    @Headers("host_type:1")
    Flowable<Response> postFollows(@Body RequestBody body);

    @GET("api.php/v1/member_follows")
    @Headers("host_type:1")
    Flowable<Response> getfollows(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_rooms/token")
    @Headers("host_type:1")
    Flowable<Response> getSWToken(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/system_configures/{type}")
    @Headers("host_type:1")
    Flowable<Response> getSystemConfigures(@Path("type") String type, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_system_msgs")
    @Headers("host_type:1")
    Flowable<Response> getSystemMsg(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/system_assistant_msg")
    @Headers("host_type:1")
    Flowable<Response> getAssistantMsg(@QueryMap SortedMap<String, Object> params);

    @DELETE("api.php/v1/members/token")
    @Headers("host_type:1")
    Flowable<Response> outLogin(@QueryMap SortedMap<String, Object> params);

    @DELETE("api.php/v1/member_follows")
    @Headers("host_type:1")
    Flowable<Response> deleteFollows(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_chats")
    @Headers("host_type:1")
    Flowable<Response> getMemberChats(@QueryMap SortedMap<String, Object> params);

    /**
     * Combines a path id with query parameters. For example, 7 and {"a":1} give
     * member_chats/7?a=1.
     */
    @DELETE("api.php/v1/member_chats/{member_id}")
    @Headers("host_type:1")
    Flowable<Response> deleteMemberChats(@Path("member_id") int memberId, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_diamonds/record")
    @Headers("host_type:1")
    Flowable<Response> getDiamondRrecord(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_beans/record")
    @Headers("host_type:1")
    Flowable<Response> getBeans(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_golds/record")
    @Headers("host_type:1")
    Flowable<Response> getGolds(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/products/menus")
    @Headers("host_type:1")
    Flowable<Response> getProductsMenus(@QueryMap SortedMap<String, Object> params);

    /**
     * productId fills {product_id}. Like getProductsPrices below, it returns a JsonObject-typed
     * response, unlike most list calls here.
     */
    @GET("api.php/v1/products/avatar_ring/price/{product_id}")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getAvatarRingPrices(@Path("product_id") int productId, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/products/prices/{product_id}")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getProductsPrices(@Path("product_id") int productId, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/products")
    @Headers("host_type:1")
    Flowable<Response> getProductsList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/payment_methods")
    @Headers("host_type:1")
    Flowable<Response> getPaymentMethods();

    @GET("api.php/v1/payment_rules")
    @Headers("host_type:1")
    Flowable<Response> getPaymentRules();

    /**
     * Sends a prebuilt OkHttp body, so the caller decides both the encoding and the content type
     * of the payment request.
     */
    @POST("api.php/v1/order_payments")
    @Headers("host_type:1")
    Flowable<Response> postOrderPayments(@Body RequestBody body);

    @GET("api.php/v1/member_refushs")
    @Headers("host_type:1")
    Flowable<Response> getMemberRefushs(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/member_refushs")
    @Headers("host_type:1")
    Flowable<Response> postMemberRefushs(@Body RequestBody body);

    @DELETE("api.php/v1/member_refushs")
    @Headers("host_type:1")
    Flowable<Response> deleteMemberRefushs(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/member_diamonds")
    @Headers("host_type:1")
    Flowable<Response> postMemberDiamonds(@Body RequestBody body);

    @GET("api.php/v1/member_beans/withdraw")
    @Headers("host_type:1")
    Flowable<Response> getWithdraw(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_levels")
    @Headers("host_type:1")
    Flowable<Response> getMemberLevels(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/chats/user")
    @Headers("host_type:1")
    Flowable<Response> getMsgListUserHeadPortrait(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/user_check")
    @Headers("host_type:1")
    Flowable<Response> userCheck();

    @GET("api.php/v1/member_tags")
    @Headers("host_type:1")
    Flowable<Response> getTag();

    @GET("api.php/v1/stickers")
    @Headers("host_type:1")
    Flowable<Response> getEmoji();

    @GET("api.php/v1/make_friends_list")
    @Headers("host_type:1")
    Flowable<Response> getMakeFriendsList(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/sensitive_word_check")
    @Headers("host_type:1")
    Flowable<Response> sensitiveWordCheck(@Body SortedMap<String, Object> params);

    /**
     * Same request as getRoomList. The RoomListBean type argument makes the converter map the
     * payload onto that bean instead of leaving it untyped.
     */
    @GET("api.php/v1/voice_rooms")
    @Headers("host_type:1")
    Flowable<Response<RoomListBean>> getRoomListV2(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/voice_rooms")
    @Headers("host_type:1")
    Flowable<Response> postCreateRoom(@Body RequestBody body);

    /**
     * A third declaration of GET voice_rooms. It differs from getRoomList only in name.
     */
    @GET("api.php/v1/voice_rooms")
    @Headers("host_type:1")
    Flowable<Response> getRoomsGuide(@QueryMap SortedMap<String, Object> params);

    /**
     * v1 and v2 members endpoints are separate paths, so switching between getMemberGuide and
     * getMemberGuideV2 changes the server route, not just parsing.
     */
    @GET("api.php/v1/members")
    @Headers("host_type:1")
    Flowable<Response> getMemberGuide(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v2/members")
    @Headers("host_type:1")
    Flowable<Response> getMemberGuideV2(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_mic_seats")
    @Headers("host_type:1")
    Flowable<Response> getRoomMicSeats(@QueryMap SortedMap<String, Object> params);

    /**
     * PATCH to the seat collection with no id in the path, so the body must identify the seat
     * being switched.
     */
    @PATCH("api.php/v1/voice_mic_seats")
    @Headers("host_type:1")
    Flowable<Response> patchSwitchMic(@Body RequestBody body);

    /**
     * As with the other DELETE calls, what to delete is named only by the query map.
     */
    @DELETE("api.php/v1/voice_counts")
    @Headers("host_type:1")
    Flowable<Response> deleteMicCounts(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_rooms/password")
    @Headers("host_type:1")
    Flowable<Response> checkRoomPassword(@QueryMap SortedMap<String, Object> params);

    /**
     * putUpMic and anchorDownMic below share the voice_anchor path and differ only by verb. PUT
     * gets an empty body, and both send the map as query parameters.
     */
    @PUT("api.php/v1/voice_anchor")
    @Headers("host_type:1")
    Flowable<Response> putUpMic(@QueryMap SortedMap<String, Object> params);

    @DELETE("api.php/v1/voice_anchor")
    @Headers("host_type:1")
    Flowable<Response> anchorDownMic(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/get_red_packet_limit")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getRedPacketLimit();

    @POST("api.php/v1/order_red_packet")
    @Headers("host_type:1")
    Flowable<Response> postRedPacket(@QueryMap SortedMap<String, Object> params);

    /**
     * Two changeRoomInfo overloads hit different endpoints. This one patches voice_managers, and
     * the two-argument one patches voice_rooms/{id}, so the argument list decides the route.
     */
    @PATCH("api.php/v1/voice_managers")
    @Headers("host_type:1")
    Flowable<Response> changeRoomInfo(@Body RequestBody body);

    @PATCH("api.php/v1/voice_rooms/{voice_room_id}")
    @Headers("host_type:1")
    Flowable<Response> changeRoomInfo(@Body RequestBody body, @Path("voice_room_id") int voiceRoomId);

    /**
     * voice_members/ban is used with three verbs: DELETE here with query data, POST with a body
     * below, and GET in getBanList.
     */
    @DELETE("api.php/v1/voice_members/ban")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> deleteBan(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/voice_members/ban")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postBan(@Body RequestBody body);

    @POST("api.php/v1/game_rebates")
    @Headers("host_type:1")
    Flowable<Response> postGameRebates(@Body RequestBody body);

    @GET("api.php/v1/member_tasks")
    @Headers("host_type:1")
    Flowable<Response> getTaskData();

    @GET("api.php/v1/share_params")
    @Headers("host_type:1")
    Flowable<Response> getShareParams();

    /**
     * PUT with no parameters, so the request is an empty body plus the header. getSignInData reads
     * the same path with GET.
     */
    @PUT("api.php/v1/member_signs")
    @Headers("host_type:1")
    Flowable<Response> putSignIn();

    @PUT("api.php/v1/member_task/awards")
    @Headers("host_type:1")
    Flowable<Response> putGainAwards(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_bags")
    @Headers("host_type:1")
    Flowable<Response> getMemberBags(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_shards/record")
    @Headers("host_type:1")
    Flowable<Response> getGem(@QueryMap SortedMap<String, Object> params);

    /**
     * Posts to order_products/bags/{id}, a different route from postProducts, which posts to
     * order_products/{id}. Choosing the wrong method changes the endpoint, not just the payload.
     */
    @POST("api.php/v1/order_products/bags/{product_id}")
    @Headers("host_type:1")
    Flowable<Response> postOrderProducts(@Path("product_id") int productId, @Body RequestBody body);

    @POST("api.php/v1/order_gives/all")
    @Headers("host_type:1")
    Flowable<Response> postBackGiftAll(@Body RequestBody body);

    @GET("api.php//v1/voice_mic_counts/rank")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getMicCharmRank(@QueryMap SortedMap<String, Object> params);

    /**
     * The turntable GET calls below each take only a query map. The state-changing turntable calls
     * are POSTs further down.
     */
    @GET("api.php/v1/turntable/info")
    @Headers("host_type:1")
    Flowable<Response> getTurntableInfo(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/turntable/get_products")
    @Headers("host_type:1")
    Flowable<Response> getTurntableProducts(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/turntable/get_bag_products")
    @Headers("host_type:1")
    Flowable<Response> getTurntableBags(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/turntable/apply_lists")
    @Headers("host_type:1")
    Flowable<Response> getTurntableApplyLists(@QueryMap SortedMap<String, Object> params);

    /**
     * The ranks endpoints below all share one shape, a GET with sorted query parameters, and
     * differ only by path segment.
     */
    @GET("api.php/v1/ranks/give_naming")
    @Headers("host_type:1")
    Flowable<Response> getGiftRanksList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/ranks/give")
    @Headers("host_type:1")
    Flowable<Response> getRanksGive(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/ranks/receive")
    @Headers("host_type:1")
    Flowable<Response> getRanksReceive(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/ranks/voice_room")
    @Headers("host_type:1")
    Flowable<Response> getRoomRanks(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/ranks/me")
    @Headers("host_type:1")
    Flowable<Response> getUserRanks(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/ornaments")
    @Headers("host_type:1")
    Flowable<Response> getOrnamentsList(@QueryMap SortedMap<String, Object> params);

    /**
     * The body comes first and the product id second here. Binding follows the annotations, so the
     * order matters only to callers.
     */
    @PATCH("api.php/v1/ornaments/{product_id}")
    @Headers("host_type:1")
    Flowable<Response> patchOrnaments(@Body RequestBody body, @Path("product_id") int productId);

    @POST("api.php/v1/order_products")
    @Headers("host_type:1")
    Flowable<Response> postGiveGift(@Body RequestBody body);

    @POST("api.php/v1/order_products/{product_id}")
    @Headers("host_type:1")
    Flowable<Response> postProducts(@Path("product_id") int productId, @Body RequestBody body);

    @POST("api.php/v1/order_gives")
    @Headers("host_type:1")
    Flowable<Response> postGiveGiftInBackPack(@Body RequestBody body);

    @POST("api.php/v1/order_products/box")
    @Headers("host_type:1")
    Flowable<Response> postGiveGiftInLucky(@Body RequestBody body);

    @GET("api.php/v1/activitys")
    @Headers("host_type:1")
    Flowable<Response> getActionList(@QueryMap SortedMap<String, Object> params);

    /**
     * The teenager_password path is used for both setting, via POST with a body, and removal, via
     * DELETE with query data.
     */
    @POST("api.php/v1/teenager_password")
    @Headers("host_type:1")
    Flowable<Response> postTeenagerPassword(@Body RequestBody body);

    @DELETE("api.php/v1/teenager_password")
    @Headers("host_type:1")
    Flowable<Response> deleteTeenagerPassword(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_rooms/background_pic")
    @Headers("host_type:1")
    Flowable<Response> getBackground(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/member_fans")
    @Headers("host_type:1")
    Flowable<Response> getFans(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/music")
    @Headers("host_type:1")
    Flowable<Response> getMusicList();

    @GET("api.php/v1/voice_room_categories")
    @Headers("host_type:1")
    Flowable<Response> getRoomCategories();

    /**
     * Despite the get- prefix, this and getWebStartGame send a POST with the given body.
     */
    @POST("api.php/v1/log_games")
    @Headers("host_type:1")
    Flowable<Response> getWebGameUserInfo(@Body RequestBody body);

    @POST("api.php/v1/order_games")
    @Headers("host_type:1")
    Flowable<Response> getWebStartGame(@Body RequestBody body);

    /**
     * Like sensitiveWordCheck, the map is serialized by the converter rather than passed as a
     * prebuilt body.
     */
    @POST("api.php/v1/im_check")
    @Headers("host_type:1")
    Flowable<Response> imCheck(@Body SortedMap<String, Object> params);

    @POST("api.php/v1/voice_rooms/times")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postVoiceRoomsTimes(@Body RequestBody body);

    /**
     * putTimers and putUserTimers are body-less PUTs. Retrofit supplies an empty body and the map
     * becomes the query string.
     */
    @PUT("api.php/v1/voice_room/timers")
    @Headers("host_type:1")
    Flowable<Response> putTimers(@QueryMap SortedMap<String, Object> params);

    @PUT("api.php/v1/voice_room/member_timers")
    @Headers("host_type:1")
    Flowable<Response> putUserTimers(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_room/is_taboo")
    @Headers("host_type:1")
    Flowable<Response> getVoiceRoomIsTaboo(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/visit/list")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getVisitList(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/visit/record")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postVisitRecord(@Body RequestBody body);

    @GET("api.php/v1/products_cache")
    @Headers("host_type:1")
    Flowable<Response> productsCache();

    /**
     * postRoomCollect and deleteRoomCollect share one path. Adding a collection uses a raw body,
     * and removing one uses query parameters.
     */
    @POST("api.php/v1/voice_rooms/collect")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postRoomCollect(@Body RequestBody body);

    @GET("api.php/v1/hot_anchor_list")
    @Headers("host_type:1")
    Flowable<Response> getHotUserList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/room_follow_user_list")
    @Headers("host_type:1")
    Flowable<Response> getRoomFollowUserList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/bobi_balance")
    @Headers("host_type:1")
    Flowable<Response> getBobiBalance(@QueryMap SortedMap<String, Object> params);


    @GET("api.php/v1/bobi_login_url")
    @Headers("host_type:1")
    Flowable<Response> getBobiUrl();

    @GET("api.php/v1/articles")
    @Headers("host_type:1")
    Flowable<Response> getArticleList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/voice_rooms/recommend")
    @Headers("host_type:1")
    Flowable<Response> voiceRoomsRecommend();

    @DELETE("api.php/v1/voice_rooms/collect")
    @Headers("host_type:1")
    Flowable<Response> deleteRoomCollect(@QueryMap SortedMap<String, Object> params);

    /**
     * Reads sign-in data from the same path that putSignIn writes to, parsed as a JsonObject.
     */
    @GET("api.php/v1/member_signs")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getSignInData();

    /**
     * product_coin is posted with a raw body returning JsonObject and read with GET returning the
     * untyped Response.
     */
    @POST("api.php/v1/product_coin")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postProductCoin(@Body RequestBody body);

    @GET("api.php/v1/product_coin")
    @Headers("host_type:1")
    Flowable<Response> getProductCoin();

    @GET("api.php/v1/game_rebates/product")
    @Headers("host_type:1")
    Flowable<Response> getGameProduct(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/order_games/product")
    @Headers("host_type:1")
    Flowable<Response> getWebGameProduct(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/game_rebates")
    @Headers("host_type:1")
    Flowable<Response> getGameRebates(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/moments")
    @Headers("host_type:1")
    Flowable<Response> getUserDync(@QueryMap SortedMap<String, Object> params);

    /**
     * momentId fills {moment_id}. For example, 15 gives moments/15, plus any sorted query
     * parameters.
     */
    @DELETE("api.php/v1/moments/{moment_id}")
    @Headers("host_type:1")
    Flowable<Response> deleteDync(@Path("moment_id") int momentId, @QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/moments")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postMoments(@Body RequestBody body);

    @GET("api.php/v1/moments/follow")
    @Headers("host_type:1")
    Flowable<Response> getFollowDync(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/moments/recommend")
    @Headers("host_type:1")
    Flowable<Response> getRecommendDync(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/moments/{moment_id}")
    @Headers("host_type:1")
    Flowable<Response> getDyncDetail(@Path("moment_id") int momentId, @QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/moment_comments")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postMomentComments(@Body RequestBody body);

    @GET("api.php/v1/moment_comments/mine")
    @Headers("host_type:1")
    Flowable<Response> getCommentsList(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/moment_comments")
    @Headers("host_type:1")
    Flowable<Response> getMomentComments(@QueryMap SortedMap<String, Object> params);

    /**
     * Liking and unliking a moment share moment_likes/{moment_id}. POST carries a body, while
     * DELETE must use query parameters.
     */
    @POST("api.php/v1/moment_likes/{moment_id}")
    @Headers("host_type:1")
    Flowable<Response> postLike(@Path("moment_id") int momentId, @Body RequestBody body);

    @DELETE("api.php/v1/moment_likes/{moment_id}")
    @Headers("host_type:1")
    Flowable<Response> deleteLike(@Path("moment_id") int momentId, @QueryMap SortedMap<String, Object> params);

    /**
     * The v2 join, exit and micro calls below each post a raw body and parse the reply as
     * JsonObject.
     */
    @POST("api.php/v2/voice_room/exit")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postVoiceRoomExit(@Body RequestBody body);

    @POST("api.php/v2/voice_room/join")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postVoiceRoomJoin(@Body RequestBody body);

    @POST("api.php/v2/up_micro")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postUpMicro(@Body RequestBody body);

    @POST("api.php/v2/clear_micro_status")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postClearMicroStatus(@Body RequestBody body);

    @POST("api.php/v2/down_micro")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postDownMicro(@Body RequestBody body);

    /**
     * Despite the update- prefix, this is a GET. The toId argument binds to {member_id} through
     * the annotation, whatever its Java name.
     */
    @GET("api.php/v1/member_chats/{member_id}")
    @Headers("host_type:1")
    Flowable<Response> updateChatRedPoint(@Path("member_id") int toId, @QueryMap SortedMap<String, Object> params);

    @GET("api.php/v2/customers")
    @Headers("host_type:1")
    Flowable<Response> getCustomeList();

    @GET("api.php/v1/customers/history")
    @Headers("host_type:1")
    Flowable<Response> getChatHistroty(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/guild_applies")
    @Headers("host_type:1")
    Flowable<Response> getGuildAppliesList(@QueryMap SortedMap<String, Object> params);

    /**
     * apply_id fills {apply_id} in the PATCH path, and the body carries the change to that
     * application.
     */
    @PATCH("api.php/v1/guild_applies/{apply_id}")
    @Headers("host_type:1")
    Flowable<Response> patchGuildApplies(@Path("apply_id") int apply_id, @Body RequestBody body);

    @DELETE("api.php/v1/guild_members/{member_id}")
    @Headers("host_type:1")
    Flowable<Response> deleteGuildMembers(@Path("member_id") int memberId, @QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/guild_applies")
    @Headers("host_type:1")
    Flowable<Response> postGuildApplies(@Body RequestBody body);

    @GET("api.php/v1/guilds")
    @Headers("host_type:1")
    Flowable<Response> getPublichList(@QueryMap SortedMap<String, Object> params);

    /**
     * guildUid is a long, so ids beyond the int range are written in full. For example,
     * 10000000000 gives guilds/10000000000.
     */
    @GET("api.php/v1/guilds/{guild_uid}")
    @Headers("host_type:1")
    Flowable<Response> getGuildDetail(@Path("guild_uid") long guildUid, @QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/complaints")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postComplaints(@Body RequestBody body);

    /**
     * Two getNobleInfo overloads share one URL. This one appends the map's entries as query
     * parameters, and the no-argument one below sends none.
     */
    @GET("api.php/v1/noble/noble_info")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getNobleInfo(@QueryMap SortedMap<String, Object> params);

    @GET("api.php/v1/noble/noble_info")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getNobleInfo();

    @GET("api.php/v1/get_live_room_info/{voice_room_id}")
    @Headers("host_type:1")
    Flowable<Response> getLiveRoomInfo(@Path("voice_room_id") int voiceRoomId, @QueryMap SortedMap<String, Object> params);


    @GET("api.php/v1/order_gives/voice_room")
    @Headers("host_type:1")
    Flowable<Response> getRoomIncomeStatisticsInfo(@QueryMap SortedMap<String, Object> params);


    @GET("api.php/v1/voice_rooms/operate_log")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getOperateLog(@QueryMap SortedMap<String, Object> params);


    @GET("api.php/v1/voice_members/ban")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getBanList(@QueryMap SortedMap<String, Object> params);

    @PATCH("api.php/v1/members/others_login")
    @Headers("host_type:1")
    Flowable<Response> othersLogin(@Body RequestBody body);

    @GET("api.php/v1/system_initinfos")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> obtainSystemInitInfo();

    @GET("api.php/v1/turntable_config")
    @Headers("host_type:1")
    Flowable<Response> getTurntableConfig();


    /**
     * The v2 payment methods take no parameters, while v2 payment rules take a query map, unlike
     * the parameterless v1 payment rules call.
     */
    @GET("api.php/v2/payment_methods")
    @Headers("host_type:1")
    Flowable<Response> obtainPaymentMethods2();

    @GET("api.php/v2/payment_rules")
    @Headers("host_type:1")
    Flowable<Response> obtainPaymentRules2(@QueryMap SortedMap<String, Object> params);


    /**
     * Same path as getFriends, but this overload sends the given query parameters.
     */
    @GET("api.php/v2/make_friends_tab_list")
    @Headers("host_type:1")
    Flowable<Response> getFrieds(@QueryMap SortedMap<String, Object> params);


    @DELETE("api.php/v1/guild_members/force_leave")
    @Headers("host_type:1")
    Flowable<Response> deleteGuildMembersForceLeave(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/order_redbags")
    @Headers("host_type:1")
    Flowable<Response> postRedPack(@QueryMap SortedMap<String, Object> params);


    /**
     * The turntable lifecycle calls below each post a raw body to their own action path and get
     * back a JsonObject-typed reply.
     */
    @POST("api.php/v1/turntable/launch")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableLaunch(@Body RequestBody body);

    @POST("api.php/v1/turntable/update_launch")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> updateTurntableLaunch(@Body RequestBody body);

    @POST("api.php/v1/turntable/injection")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableInjection(@Body RequestBody body);

    @POST("api.php/v1/turntable/start")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableStart(@Body RequestBody body);

    @POST("api.php/v1/turntable/agree")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableAgress(@Body RequestBody body);

    @POST("api.php/v1/turntable/end")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableEnd(@Body RequestBody body);

    @POST("api.php/v1/turntable/clean")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableClean(@Body RequestBody body);

    @POST("api.php/v1/turntable/apply")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postTurntableApply(@Body RequestBody body);


    /**
     * The map is converted into the POST body by the converter, so its content type is whatever
     * that converter produces.
     */
    @POST("api.php/v1/member/assistant_disturb_set")
    @Headers("host_type:1")
    Flowable<Response> assistantDisturbSet(@Body SortedMap<String, Object> map);


    @POST("api.php/v1/member/noble_equity_set")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postNobleEquitySet(@Body RequestBody body);

    @GET("api.php/v1/guild_invite")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> getGuildInvite(@QueryMap SortedMap<String, Object> params);

    @POST("api.php/v1/guild_invite_accept")
    @Headers("host_type:1")
    Flowable<Response<JsonObject>> postGuildInviteAccept(@Body RequestBody body);

    /**
     * A GET whose only input is the sorted query map. Like every other method here, it also sends
     * host_type:1.
     */
    @GET("api.php/v2/log_im_order_give")
    @Headers("host_type:1")
    Flowable<Response> logImOrderGive(@QueryMap SortedMap<String, Object> params);

}

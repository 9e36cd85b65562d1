package com.braritec.android.basic.util.image;

import android.content.Context;
import android.view.View;

/**
 * <P/>Title: 子类继承这个接口,实现这个接口的方法
 * <P/>Description:根据用户需求来选择不同的图片加载框架
 * <p>
 * 该接口所有加载图片的方法里的参数 LoadAddress ,请使用基本数据类型，
 * 如 {@link android.graphics.Bitmap} , {@link android.graphics.drawable.Drawable}, {@link Integer} ...
 */

public interface BaseImageLoaderStrategy<V extends View, L> {

    /**
     * 这里用来判断 LoadAddress 是否是上面注释的类别元素
     *
     * @param loadAddress Object
     * @param <LoadAddress> LoadAddress
     * @return boolean
     */
    <LoadAddress> boolean supportLoad(LoadAddress loadAddress);

    /**
     * 加载（普通）图片
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void load(Context context, LoadAddress loadAddress, V view, int... resIds);

    /**
     * 加载（普通）图片（带回调）
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void load(Context context, LoadAddress loadAddress, V view, ImageLoaderCallback<L> listener,
                            int... resIds);

    /**
     * 加载(圆形)图片
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void circle(Context context, LoadAddress loadAddress, V view, int... resIds);


    /**
     * 加载(圆形)图片（带回调）
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void circle(Context context, LoadAddress loadAddress, V view, ImageLoaderCallback<L> listener, int... resIds);

    /**
     * 加载(圆角)图片
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param radii radii 圆形角
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void round(Context context, LoadAddress loadAddress, V view, float radii, int... resIds);

    /**
     * 加载(圆角)图片(带回调)
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param radii radii 圆形角
     * @param listener call Glide ImageLoader callback
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void round(Context context, LoadAddress loadAddress, V view, float radii, ImageLoaderCallback<L> listener,
                             int... resIds);

    /**
     * 加载(圆角)图片
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param radii radii 圆形角
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void round(Context context, LoadAddress loadAddress, V view,
                             float[] radii, int... resIds);

    /**
     * 加载(圆角)图片(带回调)
     *
     * @param context App context
     * @param view th image view
     * @param loadAddress load address such as drawable, file, bitmap, url and so on.
     * @param radii radii 圆形角
     * @param listener call Glide ImageLoader callback
     * @param resIds
     *      resIds[0]代表loading显示图
     *      resIds[1]代表fail显示图
     * @param <LoadAddress> LoadAddress
     */
    <LoadAddress> void round(Context context, LoadAddress loadAddress, V view,
                             float[] radii, ImageLoaderCallback<L> listener,
                             int... resIds);
}

package com.braritec.android.basic.mvp;

/**
 * Marker for a screen's presenter: the second type argument of BaseActivity and BaseFragment.
 */
public interface IPresenter {
}

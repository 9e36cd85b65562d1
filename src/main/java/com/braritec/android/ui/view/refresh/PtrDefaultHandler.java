package com.braritec.android.ui.view.refresh;

/**
 * What a pull-to-refresh frame does when a refresh begins (pulled by the user or autoRefresh).
 */
public abstract class PtrDefaultHandler {

    public abstract void onRefreshBegin(PtrFrameLayout frame);
}

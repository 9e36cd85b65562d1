/*
 * Base for background tasks started with execute(), which all share one single-thread executor and
 * so run one after another. The result reaches subclasses on the main thread through onFinish.
 */
package com.braritec.permission.task;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class TaskExecutor<T> extends AsyncTask<Void, Void, T> {
    private static Executor sExecutor;

    static {
        sExecutor = Executors.newSingleThreadExecutor();
    }

    public TaskExecutor(Context context) {
    }

    @Override
    protected final void onPreExecute() {
    }

    @Override
    protected final void onPostExecute(T t) {
        onFinish(t);
    }

    public final void execute() {
        executeOnExecutor(sExecutor, new Void[0]);
    }

    protected abstract void onFinish(T t);
}

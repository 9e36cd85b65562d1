// Stand-in for com.ethanhua.skeleton.Skeleton (ethanhua's Skeleton, not served here).
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {

    private Skeleton() {
    }

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }
}

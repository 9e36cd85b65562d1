// Stand-in for com.ethanhua.skeleton.SkeletonScreen (ethanhua's Skeleton, not served here).
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}

/*
 * Callbacks for the start and end of a TickView animation. The nested abstract adapter has empty
 * bodies, so a subclass can override just one of them.
 */
package com.braritec.android.ui.view.tick;

public interface TickAnimatorListener {

    void onAnimationStart(TickView tickView);

    void onAnimationEnd(TickView tickView);

    public abstract class TickAnimatorListenerAdapter implements TickAnimatorListener {

        @Override
        public void onAnimationStart(TickView view) {

        }

        @Override
        public void onAnimationEnd(TickView view) {

        }
    }
}

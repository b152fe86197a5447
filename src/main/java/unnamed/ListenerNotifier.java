package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * Forwards animator start and end events to the owner's animation listeners, passing the owner,
 * not the animator, to each listener.
 */
public final class ListenerNotifier extends AnimatorListenerAdapter {
        public final AnimatedDrawable owner;

        public ListenerNotifier(AnimatedDrawable owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Copy the listeners so the list isn't modified while iterating it
            ArrayList<AnimationListener> listeners = new ArrayList<>(owner.listeners);
            int numListeners = listeners.size();
            for (int i = 0; i < numListeners; ++i) {
                listeners.get(i).onAnimationEnd(owner);
            }
        }

        @Override
        public void onAnimationStart(Animator animation) {
            // The same snapshot as in onAnimationEnd: listeners added or removed during a callback
            // only affect later events.
            ArrayList<AnimationListener> listeners = new ArrayList<>(owner.listeners);
            int numListeners = listeners.size();
            for (int i = 0; i < numListeners; ++i) {
                listeners.get(i).onAnimationStart(owner);
            }
        }
    }

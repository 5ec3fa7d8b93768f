/*
 * Builds Android view animations, each wrapped in an AnimationSet with fill-after on, so the view
 * keeps its final alpha or scale when the animation ends. The fades take a duration from the
 * caller. The scales use a fixed 300 ms and attach the caller's listener to the set.
 */
package app.ui.animation;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

public class AnimationHelper {
	private static final int DURATION = 300;
	private static final int DEFAULT_DURATION = 300;

	public static Animation fadeIn(Context context, int duration) {
		AnimationSet set = new AnimationSet(context, null);
		set.setFillAfter(true);

		Animation animation = new AlphaAnimation(0f, 1f);
		// A duration of zero or below, such as -1, falls back to DEFAULT_DURATION, giving 300 ms.
		if (duration > 0) {
			animation.setDuration(duration);
		} else {
			animation.setDuration(DEFAULT_DURATION);
		}

		set.addAnimation(animation);

		return set;
	}

	public static Animation fadeOut(Context context, int duration) {
		AnimationSet set = new AnimationSet(context, null);
		set.setFillAfter(true);

		Animation animation = new AlphaAnimation(1f, 0f);
		if (duration > 0) {
			animation.setDuration(duration);
		} else {
			animation.setDuration(DEFAULT_DURATION);
		}

		set.addAnimation(animation);

		return set;
	}

	public static Animation scaleIn(Context context,
			AnimationListener listener) {
		AnimationSet set = new AnimationSet(context, null);
		set.setFillAfter(true);

		// Scales both axes from 0 to 1 about a pivot at 0.5 relative to the view, so the view
		// grows out of its centre.
		Animation animation = new ScaleAnimation(0, 1, 0, 1,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		animation.setDuration(DURATION);
		set.setAnimationListener(listener);
		set.addAnimation(animation);

		return set;
	}

	public static Animation scaleOut(Context context,
			AnimationListener listener) {
		AnimationSet set = new AnimationSet(context, null);
		set.setFillAfter(true);
		// The listener goes on the set, not the inner ScaleAnimation.
		set.setAnimationListener(listener);

		Animation animation = new ScaleAnimation(1, 0, 1, 0,
				Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF,
				0.5F);
		animation.setDuration(DURATION);
		set.addAnimation(animation);

		return set;
	}
}

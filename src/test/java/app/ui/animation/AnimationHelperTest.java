/*
 * Checks the fade and scale animations built by AnimationHelper by sampling each one's alpha and
 * matrix at its first and last instant under Robolectric. The test itself is the listener passed
 * to the scale animations, so the events string records which callbacks fired, in order.
 */
package app.ui.animation;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelperTest implements AnimationListener {
	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit creates a new instance for each test method, so this log starts empty in every test.
	 */
	private String events = "";

	public void onAnimationStart(Animation animation) {
		events += "start ";
	}

	public void onAnimationEnd(Animation animation) {
		events += "end";
	}

	public void onAnimationRepeat(Animation animation) {
	}

	// Runs the set on a 100 x 100 view: alpha and the top left corner's x and y at its start, then at its end.
	private static float[] run(Animation animation, long duration) {
		assertEquals(duration, animation.getDuration());
		assertTrue(animation.getFillAfter());
		// Gives the view and its parent a 100 x 100 size, which puts the view's centre at (50,
		// 50).
		animation.initialize(100, 100, 100, 100);
		animation.setStartTime(0);
		float[] values = new float[6];
		for (int i = 0; i < 2; i++) {
			Transformation transformation = new Transformation();
			animation.getTransformation(i * duration, transformation);
			values[3 * i] = transformation.getAlpha();
			// The source is the zeroed array, that is, the corner (0, 0). Its mapped x and y land
			// right after that sample's alpha.
			transformation.getMatrix().mapPoints(values, 3 * i + 1, new float[2], 0, 1);
		}
		return values;
	}

	@Test
	public void fadeInGoesFromTransparentToOpaque() {
		assertArrayEquals(new float[] {0, 0, 0, 1, 0, 0},
				run(AnimationHelper.fadeIn(context, 500), 500), 0.01f);
	}

	@Test
	public void fadeOutGoesFromOpaqueToTransparent() {
		assertArrayEquals(new float[] {1, 0, 0, 0, 0, 0},
				run(AnimationHelper.fadeOut(context, 500), 500), 0.01f);
	}

	@Test
	public void fadesFallBackTo300msForZeroOrNegativeDurations() {
		assertEquals(300, AnimationHelper.fadeIn(context, 0).getDuration());
		assertEquals(300, AnimationHelper.fadeOut(context, -1).getDuration());
	}

	@Test
	public void scaleInGrowsFromTheCentreAndTellsTheListener() {
		// At time 0 the corner sits at the centre (50, 50), so the view starts collapsed to a
		// point. By time 300 the corner is back at (0, 0).
		assertArrayEquals(new float[] {1, 50, 50, 1, 0, 0},
				run(AnimationHelper.scaleIn(context, this), 300), 0.01f);
		assertEquals("start end", events);
	}

	@Test
	public void scaleOutShrinksToTheCentreAndTellsTheListener() {
		assertArrayEquals(new float[] {1, 0, 0, 1, 50, 50},
				run(AnimationHelper.scaleOut(context, this), 300), 0.01f);
		assertEquals("start end", events);
	}
}

package com.adsmogo.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlipAnimationTest.PlaneCamera.class)
public class FlipAnimationTest {
	/** Robolectric has no android.graphics.Camera; this one turns rotateY into a plane rotation. */
	@Implements(Camera.class)
	public static class PlaneCamera {
		private float degrees;

		@Implementation
		protected void rotateY(float deg) {
			degrees = deg;
		}

		@Implementation
		protected void getMatrix(Matrix matrix) {
			// Rotates about the origin, so any pivot in the result has to come from the animation
			// itself.
			matrix.setRotate(degrees);
		}
	}

	@Test
	public void reportsTimeAndRotatesAboutCenter() {
		final List<Float> times = new ArrayList<Float>();
		FlipAnimation animation = new FlipAnimation(50, 40, false, true);
		animation.setListener(new TimeListener() {
			@Override
			public void onTimeChanged(float interpolatedTime) {
				times.add(interpolatedTime);
			}
		});
		animation.initialize(100, 80, 100, 80);
		Transformation t = new Transformation();
		// The frame at 0 ms fixes the start time, so the next call is 200 ms in.
		animation.getTransformation(0, t);
		animation.getTransformation(200, t);

		assertEquals(2, times.size());
		// 200 of 800 ms through the default accelerate-decelerate interpolator.
		assertEquals(0.1464f, times.get(1), 0.001f);
		// (cos(1.25π) / 2) + 0.5 = 0.1464, so the expected angle is about -26.4 degrees about (50,
		// 40).
		Matrix expected = new Matrix();
		expected.setRotate(-180f * times.get(1), 50, 40);
		float[] want = new float[9];
		float[] got = new float[9];
		expected.getValues(want);
		t.getMatrix().getValues(got);
		assertArrayEquals(want, got, 0.001f);
	}
}

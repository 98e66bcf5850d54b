/*
 * Rotates a view through 180 degrees about its vertical or horizontal axis over 800 ms. Mid-turn
 * it pushes the view away from the viewer, and once past halfway it shifts the angle by 180
 * degrees so the face shows the right way round. An optional listener is told each frame's
 * progress before the frame is drawn.
 */
package com.adsmogo.a;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FlipAnimation extends Animation {
	private final float centerX;
	private final float centerY;
	private Camera camera;
	private final boolean reverse;
	private boolean rotateY = true;
	private TimeListener listener;

	public FlipAnimation(float centerX, final float centerY, final boolean reverse,
			final boolean rotateY) {
		this.rotateY = rotateY;
		this.centerX = centerX;
		this.centerY = centerY;
		this.reverse = reverse;
		setDuration(800L);
	}

	public final void setListener(final TimeListener l) {
		this.listener = l;
	}

	@Override
	protected final void applyTransformation(final float interpolatedTime,
			final Transformation t) {
		if (this.listener != null) {
			this.listener.onTimeChanged(interpolatedTime);
		}

		// Worked example: at t = 0.75 with reverse false, from is -135; being past 0.5, degree
		// becomes -315, which faces the same way as 45 degrees, so the far side is not drawn
		// mirrored.
		final float from = (reverse ? 180.0F : -180.0F) * interpolatedTime;
		float degree = from + (interpolatedTime > 0.5F ? -180.0F : 0.0F);
		// Depth is 0 at t = 0 and t = 1 and peaks at 310 * 0.5 = 155 at t = 0.5, so the view
		// recedes and returns in one smooth arc.
		float depthZ = Math.abs(interpolatedTime - 0.5F);
		depthZ = 310.0F * (0.5F - depthZ);
		final Matrix matrix = t.getMatrix();
		this.camera.save();
		this.camera.translate(0.0F, 0.0F, depthZ);
		if (rotateY) {
			this.camera.rotateY(degree);
		} else {
			this.camera.rotateX(degree);
		}
		this.camera.getMatrix(matrix);
		this.camera.restore();
		// Moving the view centre to the origin first and back afterwards makes the rotation turn
		// about the given centre point rather than the top-left corner.
		matrix.preTranslate(-this.centerX, -this.centerY);
		matrix.postTranslate(this.centerX, this.centerY);
	}

	@Override
	public final void initialize(final int width, final int height,
			final int parentWidth, final int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera exists only after initialize, which the animation framework calls before
		// applyTransformation, so frames rely on that order.
		this.camera = new Camera();
	}
}

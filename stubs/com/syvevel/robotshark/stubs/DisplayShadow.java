/*
 * Unlike a real SurfaceView, whose frames go to the system's compositor, this shadow keeps posted
 * frames as bitmaps and treats the surface as valid based on the view's size alone.
 */
package com.syvevel.robotshark.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's display, which Robolectric lacks: a SurfaceView shadow whose holder
 * has a surface that is valid once the view has a size, locks a Canvas over a Bitmap of that
 * size, and on unlockCanvasAndPost keeps the finished frame for a test to read.
 */
@Implements(SurfaceView.class)
public class DisplayShadow extends ShadowSurfaceView {
	private final Holder holder = new Holder();
	private Bitmap drawing, posted, spare, reading;
	private long frames;

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	/**
	 * A copy of the latest posted frame, or null before the first one. The copy is made outside
	 * the lock, so the game's thread goes on drawing into another buffer meanwhile.
	 */
	public Bitmap frame() {
		Bitmap frame;
		synchronized (this) {
			frame = reading = posted;
		}
		try {
			return frame == null ? null : frame.copy(Bitmap.Config.ARGB_8888, false);
		} finally {
			synchronized (this) {
				reading = null;
			}
		}
	}

	/** How many frames have been posted. */
	public synchronized long frames() {
		return frames;
	}

	private class Holder extends FakeSurfaceHolder {
		private final Surface surface = new Surface() {
			@Override
			public boolean isValid() {
				return realView.getWidth() > 0 && realView.getHeight() > 0;
			}
		};

		@Override
		public Surface getSurface() {
			return surface;
		}

		@Override
		public Canvas lockCanvas() {
			int width = realView.getWidth(), height = realView.getHeight();
			if (drawing == null || drawing.getWidth() != width || drawing.getHeight() != height) {
				drawing = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(drawing);
		}

		/**
		 * Posts the finished frame in whole, so a reader never sees a half-drawn one; the next
		 * frame is drawn into a buffer that no reader is copying.
		 */
		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (DisplayShadow.this) {
				Bitmap previous = posted;
				posted = drawing;
				if (previous != null && previous == reading) {
					drawing = spare;
					spare = previous;
				} else {
					drawing = previous;
				}
				frames++;
			}
		}
	}
}

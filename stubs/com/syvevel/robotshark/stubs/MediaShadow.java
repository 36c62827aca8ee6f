/*
 * Registers every resource with empty media info before delegating, so no real audio is decoded.
 */
package com.syvevel.robotshark.stubs;

import android.content.Context;
import android.media.MediaPlayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the device's media framework: MediaPlayer.create of an app resource gives a
 * prepared player, by letting Robolectric's ShadowMediaPlayer know that data source first.
 */
@Implements(MediaPlayer.class)
public class MediaShadow extends ShadowMediaPlayer {
	@Implementation
	protected static MediaPlayer create(Context context, int resid) {
		addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + resid),
				new MediaInfo());
		return ShadowMediaPlayer.create(context, resid);
	}
}

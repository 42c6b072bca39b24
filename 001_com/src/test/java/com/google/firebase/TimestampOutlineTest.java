/*
 * Checks the static helpers of Timestamp$$ExternalSyntheticApiModelOutline0 under Robolectric, so
 * that framework classes run on the JVM. Each test builds or attaches real objects, calls a
 * helper, then reads the effect back through a getter, a window attachment, queue order or a
 * private field.
 */
package com.google.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout;
import com.unity3d.services.ads.video.VideoPlayerView;
import java.util.PriorityQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TimestampOutlineTest {

	@Test
	public void buildersMakeObjectsFromTheGivenValues() {
		PerformancePoint point = Timestamp$$ExternalSyntheticApiModelOutline0.m(1280, 720, 30);
		// The result must equal a point built directly from the same three values. It must also
		// cover 640x480 at the same 30 frames, which is a smaller load.
		assertEquals(new PerformancePoint(1280, 720, 30), point);
		assertTrue(point.covers(new PerformancePoint(640, 480, 30)));
		// Each metrics chain sets one field, builds the event and reads that field back, so only
		// that value's round trip is checked.
		assertEquals(NetworkEvent.NETWORK_TYPE_WIFI, Timestamp$$ExternalSyntheticApiModelOutline0.m()
				.setNetworkType(NetworkEvent.NETWORK_TYPE_WIFI).build().getNetworkType());
		assertEquals(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND, Timestamp$$ExternalSyntheticApiModelOutline0.m_2()
				.setException(new Exception("missing")).setErrorCode(PlaybackErrorEvent.ERROR_IO_FILE_NOT_FOUND)
				.build().getErrorCode());
		assertEquals(PlaybackStateEvent.STATE_PLAYING, Timestamp$$ExternalSyntheticApiModelOutline0.m_3()
				.setState(PlaybackStateEvent.STATE_PLAYING).build().getState());
		assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO,
				Timestamp$$ExternalSyntheticApiModelOutline0.m(TrackChangeEvent.TRACK_TYPE_VIDEO).build().getTrackType());
	}

	@Test
	public void layoutHasInsetsOnlyOnceAttached() {
		// setupActivity drives the activity to resumed, which gives it a window, but the layout is
		// not yet added to that window.
		Activity activity = Robolectric.setupActivity(Activity.class);
		AdUnitRelativeLayout layout = new AdUnitRelativeLayout(activity);
		assertNull(Timestamp$$ExternalSyntheticApiModelOutline0.m(layout));
		// setContentView attaches the layout to the activity's window, and that is the only change
		// between the null check and the non-null check.
		activity.setContentView(layout);
		assertNotNull(Timestamp$$ExternalSyntheticApiModelOutline0.m(layout));
	}

	@Test
	public void queuePollsInTheComparatorsOrder() {
		// The comparator reverses integer order, so 2, 3 and 1 added poll as 3, 2, 1. Subtraction
		// cannot overflow for values this small.
		PriorityQueue<Object> queue = Timestamp$$ExternalSyntheticApiModelOutline0.m((a, b) -> (int) b - (int) a);
		queue.add(2);
		queue.add(3);
		queue.add(1);
		assertEquals(3, queue.poll());
		assertEquals(2, queue.poll());
		assertEquals(1, queue.poll());
	}

	@Test
	public void videoViewTakesKnownFocusTypesOnly() {
		VideoPlayerView view = new VideoPlayerView(Robolectric.setupActivity(Activity.class));
		Timestamp$$ExternalSyntheticApiModelOutline0.m(view, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
		// VideoView has no getter for the focus type, so ReflectionHelpers reads the private
		// mAudioFocusType field. The value 99 matches none of AudioManager's focus-gain constants
		// and must be rejected.
		assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, (int) ReflectionHelpers.getField(view, "mAudioFocusType"));
		assertThrows(IllegalArgumentException.class, () -> Timestamp$$ExternalSyntheticApiModelOutline0.m(view, 99));
	}
}

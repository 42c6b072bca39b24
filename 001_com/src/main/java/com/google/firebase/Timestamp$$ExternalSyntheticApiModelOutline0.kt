/*
 * Gathers one-line static helpers that each construct or call a single media, window-inset or
 * collection API and hand back the result directly; the object keeps no state, so calls need no
 * set order and arguments pass through unchanged.
 */
package com.google.firebase

import android.media.MediaCodecInfo
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.view.WindowInsets
import com.unity3d.services.ads.adunit.AdUnitRelativeLayout
import com.unity3d.services.ads.video.VideoPlayerView
import java.util.Comparator
import java.util.PriorityQueue

// Outlined calls to platform APIs that are only present on newer API levels.
object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(width: Int, height: Int, frameRate: Int): MediaCodecInfo.VideoCapabilities.PerformancePoint {
        return MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate)
    }

    @JvmStatic
    fun m(): NetworkEvent.Builder {
        return NetworkEvent.Builder()
    }

    @JvmStatic
    fun m_2(): PlaybackErrorEvent.Builder {
        return PlaybackErrorEvent.Builder()
    }

    @JvmStatic
    fun m_3(): PlaybackStateEvent.Builder {
        return PlaybackStateEvent.Builder()
    }

    @JvmStatic
    fun m(trackType: Int): TrackChangeEvent.Builder {
        // The track type is fixed when the builder is made, while the other event fields are set
        // later on the returned builder.
        return TrackChangeEvent.Builder(trackType)
    }

    @JvmStatic
    fun m(layout: AdUnitRelativeLayout): WindowInsets? {
        // Returns null while the layout is not attached to a window, so callers must check before
        // reading insets.
        return layout.getRootWindowInsets()
    }

    @JvmStatic
    fun m(comparator: Comparator<Any?>): PriorityQueue<Any?> {
        // The queue's head is always the element the comparator ranks smallest, and the queue
        // starts at its default capacity.
        return PriorityQueue(comparator)
    }

    @JvmStatic
    fun m_4() {
    }

    @JvmStatic
    fun m(view: VideoPlayerView, audioFocusRequest: Int) {
        view.setAudioFocusRequest(audioFocusRequest)
    }

    @JvmStatic
    fun `m$1`() {
    }

    @JvmStatic
    fun `m$2`() {
    }
}

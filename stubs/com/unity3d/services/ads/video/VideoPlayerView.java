// Stand-in for the ad library's video player view (an ad service, not rebuilt here): a plain VideoView.
package com.unity3d.services.ads.video;

import android.content.Context;
import android.widget.VideoView;

public class VideoPlayerView extends VideoView {
	public VideoPlayerView(Context context) {
		super(context);
	}
}

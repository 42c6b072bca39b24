// Stand-in for the ad library's ad unit layout (an ad service, not rebuilt here): a plain RelativeLayout.
package com.unity3d.services.ads.adunit;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdUnitRelativeLayout extends RelativeLayout {
	public AdUnitRelativeLayout(Context context) {
		super(context);
	}
}

// Stand-in for the ads SDK's banner view (com.google.android.gms:play-services-ads is not served by
// any registry here, and the ad service is not rebuilt): a plain view that shows no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Here pause, resume and destroy do nothing, unlike the SDK's banner, which manages ad loading
 * through them.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}

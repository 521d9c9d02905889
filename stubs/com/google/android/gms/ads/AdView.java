// Stand-in for the ads SDK's banner view (an ad service not served here): it draws nothing and
// tells its listener whether the banner loaded, which follows the device's network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads without size or id; the SDK's AdView throws.
     */
    public void loadAd(AdRequest request) {
        AdRequest.later(() -> {
            if (listener == null) {
                return;
            }
            if (AdRequest.connected(getContext())) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }
}

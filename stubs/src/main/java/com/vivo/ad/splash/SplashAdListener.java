// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();
}

// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}

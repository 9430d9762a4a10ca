// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
    String positionId;
    int fetchTimeout;
    String appTitle;
    String appDesc;
    BackUrlInfo backUrlInfo;
    int splashOrientation;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setAppTitle(String appTitle) {
            params.appTitle = appTitle;
            return this;
        }

        public Builder setAppDesc(String appDesc) {
            params.appDesc = appDesc;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}

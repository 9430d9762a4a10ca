// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    final String backUrl;
    final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}

// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
package com.vivo.ad.model;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}

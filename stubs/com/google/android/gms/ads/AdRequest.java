// Stand-in for the Google Mobile Ads SDK, which no registry reachable here serves: it loads no ads.
package com.google.android.gms.ads;

public class AdRequest
{
    public static class Builder
    {
        /**
         * Arguments are ignored here; the real builder records them.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

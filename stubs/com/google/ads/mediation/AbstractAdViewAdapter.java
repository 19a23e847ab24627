/*
 * Stand-in for the ads SDK's mediation adapter, which no registry here serves: only the forwarder
 * of custom template clicks, holding the mediation listener.
 */
package com.google.ads.mediation;

import unnamed.CustomTemplateAd;

public abstract class AbstractAdViewAdapter {
    public static final class CustomTemplateForwarder implements CustomTemplateAd.OnCustomClickListener {
        public final Object listener;

        public CustomTemplateForwarder(Object listener) {
            this.listener = listener;
        }
    }
}

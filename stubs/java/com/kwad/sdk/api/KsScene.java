/*
 * Stand-in for the content SDK's scene (com.kwad.sdk.api.KsScene): the position a page is loaded
 * for. The placeholder pages do not depend on it.
 */
package com.kwad.sdk.api;

public final class KsScene {
    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}

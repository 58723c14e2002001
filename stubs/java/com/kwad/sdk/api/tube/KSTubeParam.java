/*
 * Stand-in for the content SDK's tube page settings (com.kwad.sdk.api.tube.KSTubeParam).
 * autoPlayNext: after an episode ends the page goes on to the next one (otherwise it stays on it).
 */
package com.kwad.sdk.api.tube;

import java.io.Serializable;

public class KSTubeParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean autoPlayNext;

    public void setAutoPlayNext(boolean autoPlayNext) {
        this.autoPlayNext = autoPlayNext;
    }

    public boolean isAutoPlayNext() {
        return autoPlayNext;
    }
}

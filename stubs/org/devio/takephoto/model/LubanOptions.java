// Stands in for TakePhoto's org.devio.takephoto.model.LubanOptions: the compress limits.
package org.devio.takephoto.model;

import java.io.Serializable;

/**
 * No getters here, unlike TakePhoto's LubanOptions, so nothing reads these limits back.
 */
public class LubanOptions implements Serializable {

    private int maxSize;
    private int maxWidth;
    private int maxHeight;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}

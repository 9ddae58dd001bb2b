// Stands in for TakePhoto's org.devio.takephoto.model.TakePhotoOptions (accepted; images are not rotated).
package org.devio.takephoto.model;

import java.io.Serializable;

/**
 * Has no getter, unlike TakePhoto's TakePhotoOptions.
 */
public class TakePhotoOptions implements Serializable {

    private boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}

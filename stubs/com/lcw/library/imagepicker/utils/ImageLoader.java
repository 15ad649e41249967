// Stand-in for com.lcw.library.imagepicker's ImageLoader: loads a picture from its file path into the picker's cells.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String imagePath);
}

package com.github.dhaval2404.imagepicker.constant;

/**
 * Stand-in for dhaval2404 ImagePicker's ImageProvider (com.github.dhaval2404:imagepicker): where
 * the picked image comes from. BOTH lets the user choose before the picker starts.
 */
public enum ImageProvider {
    GALLERY, CAMERA, BOTH
}

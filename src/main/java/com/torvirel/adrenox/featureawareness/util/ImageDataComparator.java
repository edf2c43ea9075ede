/*
 * Orders images so that those with the primary flag set come first or last, as primaryFirst
 * chooses.
 */
package com.torvirel.adrenox.featureawareness.util;

import com.torvirel.adrenox.featureawareness.models.datamodel.ImageDatum;

import java.util.Comparator;

/**
 * This Comparator can be used to compare primary Image with non primary images
 */
public class ImageDataComparator implements Comparator<ImageDatum> {
    public final boolean primaryFirst;

    public ImageDataComparator(boolean primaryFirst) {
        this.primaryFirst = primaryFirst;
    }

    @Override
    public int compare(ImageDatum first, ImageDatum second) {
        int result = 0;
        if (first != null && second != null && first.getPrimary() != null && second.getPrimary() != null) {
            boolean firstPrimary = first.getPrimary();
            if (second.getPrimary() ^ firstPrimary) {
                // Reached only when exactly one of the two is primary. With primaryFirst true and
                // first primary, true ^ true is false, giving -1, so first sorts earlier; with
                // primaryFirst false the same pair gives 1.
                result = first.getPrimary() ^ this.primaryFirst ? 1 : -1;
            }
        }

        return result;
    }
}

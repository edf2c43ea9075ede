package com.torvirel.adrenox.myaccount.interfaces;

import java.io.File;
import java.util.List;

/**
 * Result of CompressImageTask: the compressed files, or why compressing failed.
 */
public interface IImageCompressTaskListener {
    void onComplete(List<File> compressed);

    void onError(Throwable error);
}

/*
 * Lists four file kinds: image, audio, video and generic file.
 */
package com.bramenia.android.common.util;

public enum FileUtils$FileType {
    IMG, AUDIO, VIDEO, FILE
}

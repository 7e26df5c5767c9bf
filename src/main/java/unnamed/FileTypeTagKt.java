/*
 * Maps each upload FileType to the tag string of the FileTypeStr constant with the same name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.elvilia.tutor.upload.FileType;
import com.elvilia.tutor.upload.FileTypeStr;

import org.jetbrains.annotations.NotNull;

public final class FileTypeTagKt {
    @NotNull
    public static final String toTag(@NotNull FileType fileType) {
        // A null fileType fails here with a Kotlin null-check exception before the switch runs.
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        switch (fileType) {
            case PDF_FILE:
                return FileTypeStr.PDF_FILE.getTag();
            case PPT_FILE:
                return FileTypeStr.PPT_FILE.getTag();
            case PPTX_FILE:
                return FileTypeStr.PPTX_FILE.getTag();
            case DOC_FILE:
                return FileTypeStr.DOC_FILE.getTag();
            case DOCX_FILE:
                return FileTypeStr.DOCX_FILE.getTag();
            case ZIP_FILE:
                return FileTypeStr.ZIP_FILE.getTag();
            // Any type without its own case falls back to the image tag, so a new non-image type
            // needs a case here to get its own tag.
            default:
                return FileTypeStr.IMAGE_FILE.getTag();
        }
    }
}

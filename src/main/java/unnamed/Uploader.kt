package unnamed

/** What uploads files to OSS (com.elvilia.tutor.upload.UploadManager). */
interface Uploader

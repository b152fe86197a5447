package unnamed;

/**
 * What an upload is for.
 */
public interface UploadContext {
}

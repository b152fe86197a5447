package unnamed;

/**
 * A plain UploadContext.
 */
public abstract class SimpleUploadContext implements UploadContext {
}

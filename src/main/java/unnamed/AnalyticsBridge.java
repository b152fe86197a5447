package unnamed;

/**
 * The analytics connector an OriginClient reports through.
 */
public interface AnalyticsBridge {
}

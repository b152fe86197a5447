package unnamed;

/** Helper of the Pangle mediation adapter; the interstitial renderer is handed one. */
public final class PangleAdHelper {
}

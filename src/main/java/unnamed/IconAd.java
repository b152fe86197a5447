package unnamed;

/** A native ad that carries an icon of its own. */
public interface IconAd {
}

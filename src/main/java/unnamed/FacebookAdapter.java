package unnamed;

/**
 * Recognises Facebook Audience Network mediation adapters. No such adapter bridge ships in this
 * build, so AdBridge is null and callers treat every adapter as another network's.
 */
public abstract class FacebookAdapter {
    public static final FacebookAdapter AdBridge = null;

    public abstract boolean isFacebookAdapter(String adapterClassName);
}

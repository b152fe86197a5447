/*
 * INSTANCE is a fixed null, so calling isFacebookAdapter through it throws NullPointerException;
 * callers must check it first.
 */
package unnamed;

/**
 * Recognises Facebook Audience Network mediation adapters. No such adapter bridge ships in this
 * build, so INSTANCE is null and callers treat every adapter as another network's.
 */
public abstract class FacebookAdapter {
    public static final FacebookAdapter INSTANCE = null;

    public abstract boolean isFacebookAdapter(String adapterClassName);
}

package unnamed;

/** Security level of a transport, kept under AttributeKeys.securityLevelKey. */
public enum SecurityLevel {
}

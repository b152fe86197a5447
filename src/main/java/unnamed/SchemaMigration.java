package unnamed;

/** A step that moves the schema from one version to the next. */
public interface SchemaMigration {
}

/*
 * Passes the repository's backup source to BackupWriter when run.
 */
package unnamed;

/** Runs the vault backup off the main thread. */
public final class RepositoryBackupTask implements Runnable {
    public final AppRepository repository;
    public final int kind;

    public RepositoryBackupTask(AppRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every Throwable from the backup is caught and dropped, so run() never throws and the
        // caller learns nothing of a failure.
        try {
            BackupWriter.backup(repository.backupSource);
        } catch (Throwable ignored) {
        }
    }
}

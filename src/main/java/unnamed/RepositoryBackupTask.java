package unnamed;

/** Runs the vault backup off the main thread. */
public final class RepositoryBackupTask implements Runnable {
    public final ReportRepository repository;
    public final int kind;

    public RepositoryBackupTask(ReportRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            BackupWriter.backup(repository.backupSource);
        } catch (Throwable ignored) {
        }
    }
}

/*
 * A Runnable that picks its action by whether a record was given, not by kind, and casts target
 * back to the type its constructor stored.
 */
package unnamed;

import com.mileza.applocker.viewmodel.ReportViewModel;

/**
 * Built with a repository it marks every report as seen; built with a view model and a record it
 * deletes that record.
 */
public final class ReportTask implements Runnable {
    public final Object target;
    public final IntruderRecord record;
    public final int kind;

    public ReportTask(AppRepository repository, int kind) {
        this.target = repository;
        this.record = null;
        this.kind = kind;
    }

    public ReportTask(ReportViewModel viewModel, IntruderRecord record, int kind) {
        this.target = viewModel;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A null record means the repository constructor was used, so target is an AppRepository
        // and sync runs. Otherwise target is a ReportViewModel.
        if (record == null) {
            ((AppRepository) target).reportDao.sync();
        } else {
            ((ReportViewModel) target).repository.reportDao.delete(record);
        }
    }
}

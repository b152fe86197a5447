/*
 * Inserts one intruder record through the report DAO, reached from the view model's repository,
 * each time it is run.
 */
package unnamed;

import com.mileza.applocker.viewmodel.ReportViewModel;

public final class ReportInsertTask implements Runnable {
    public final ReportViewModel viewModel;
    public final IntruderRecord record;
    public final int kind;

    public ReportInsertTask(ReportViewModel viewModel, IntruderRecord record, int kind) {
        this.viewModel = viewModel;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void run() {
        viewModel.repository.reportDao.insert(record);
    }
}
